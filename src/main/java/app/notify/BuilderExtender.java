/*
 * Empty public class in app.notify with no fields or methods.
 */
package app.notify;

public class BuilderExtender {}
