package app.layout;

/**
 * The list layout an AxisHelper belongs to.
 */
public class ListLayout {}
