/*
 * Describes an array type by its length, bytes per element, allocation and name.
 */
package app.pool;

public interface ArrayAdapter<T> {
	int getSize(T array);

	int getElementSize();

	T newArray(int length);

	String getName();
}
