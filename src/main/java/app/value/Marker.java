/*
 * Empty class with no members, usable only as a type or an instance.
 */
package app.value;

public class Marker {

}
