package ui.dialogs;

/** Exception that carries an error code. */
public final class ErrorCodeException extends Exception {
  public final int code;

  public ErrorCodeException(int code) {
    this.code = code;
  }
}
