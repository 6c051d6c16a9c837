/*
 * Declares no members, so BR here defines no binding variable IDs.
 */
package dragon.compass.android;

public class BR {
}
