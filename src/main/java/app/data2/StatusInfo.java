package app.data2;

/**
 * The "ss" part of a day forecast; nothing reads its members.
 */
public class StatusInfo {
}
