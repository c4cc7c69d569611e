/*
 * Declares an empty public class with no fields or methods.
 */
package app.drawing;

public class Stub {

}
