/*
 * Runtime-retained annotation carrying an array of names that can be read through reflection.
 */
package model.config;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ConfigNames {
    String[] names();
}
