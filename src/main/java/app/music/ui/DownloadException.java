/*
 * IOException subtype whose only constructor takes just a message, with no cause.
 */
package app.music.ui;

import java.io.IOException;

public final class DownloadException extends IOException {
   public DownloadException(String message) {
      super(message);
   }
}
