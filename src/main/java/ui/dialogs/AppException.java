/*
 * Checked exception with no fields or constructors beyond the default.
 */
package ui.dialogs;

public class AppException extends Exception {
}
