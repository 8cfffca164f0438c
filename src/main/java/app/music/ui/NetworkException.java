package app.music.ui;

import java.io.IOException;

/**
 * IOException subtype whose only constructor takes just a message string.
 */
public final class NetworkException extends IOException {
   public NetworkException(String message) {
      super(message);
   }
}
