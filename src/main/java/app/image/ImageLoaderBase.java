/*
 * Empty class with no members; ImageDataSource shares one static instance of it.
 */
package app.image;

public class ImageLoaderBase {
}
