package app.drawing;

/**
 * One card of the matching games whose pictures are files unpacked from a category zip
 * (AdditionActivity and CategoryModePlayActivity): the paths of its left and right pictures, its
 * name (the word on the card, which decides a match) and the text spoken for it.
 */
public class CardItem2 {
    public String leftImage;
    public String middleImage;
    public String name;
    public String text;
}
