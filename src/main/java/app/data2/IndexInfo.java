package app.data2;

/**
 * The "idto" part of a day or day part; nothing reads its members.
 */
public class IndexInfo {
}
