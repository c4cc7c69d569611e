/*
 * Empty final class, used only as the parameter type of a NoOptions constructor.
 */
package app.api;

public final class ApiConstants {}
