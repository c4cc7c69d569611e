package model;

/**
 * One picture of a study category's list: the unpacked file's path, its title and the text
 * spoken for it.
 */
public class ImageItem {
    public String imagePath;
    public String title;
    public String description;
}
