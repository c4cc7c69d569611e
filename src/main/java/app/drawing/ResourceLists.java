/*
 * Keeps the content tables for topics such as letters, toys, shapes, colors, body parts, fruits,
 * animals, words, numbers and vehicles as parallel arrays, mostly two image arrays plus one label
 * array per topic. Within a group every array has the same length (15, 20, 25 or 30), and entries
 * at one index name the same item, as in colorImages[1] "Blue.png" and colorList[1] "Blue". There
 * are no methods: every array is a public, non-final instance field, so callers read elements by
 * index, can overwrite them, and get freshly built arrays from each new ResourceLists. Only
 * vehicleImages holds drawable resource ids instead of file names.
 */
package app.drawing;

import com.evlelor.machinggame.R;

/**
 * Relies on the implicit no-argument constructor, which runs every field initializer below, so
 * each instance allocates all of these arrays again instead of sharing one copy.
 */
public class ResourceLists {

    /**
     * Fifteen question image names, the same length as AnswerImageNames and AnswerNames, so any
     * index from 0 to 14 is valid in all three arrays.
     */
    public String[] QeustionImageNames = {"left_que_0_0.png","left_que_1_2.png","left_que_1_5.png","left_que_2_5.png"
            ,"left_que_3_7.png","left_que_3_9.png","left_que_4_0.png","left_que_4_4.png","left_que_6_8.png"
            ,"left_que_7_2.png","left_que_8_7.png","left_que_10_1.png","left_que_11_2.png", "left_que_12_8.png"
            ,"left_que_15_1.png"};
    /**
     * Follows the same order as AnswerNames: each label is the text between "right_ans_" and
     * ".png". For example, index 6 holds "right_ans_4.png" and AnswerNames[6] is "4". The values
     * are not sorted, so an answer's position cannot be computed from its value and has to be
     * looked up.
     */
    public String[] AnswerImageNames={"right_ans_0.png", "right_ans_3.png", "right_ans_6.png", "right_ans_7.png", "right_ans_10.png"
            ,"right_ans_12.png", "right_ans_4.png", "right_ans_8.png", "right_ans_14.png", "right_ans_9.png"
            ,"right_ans_15.png", "right_ans_11.png", "right_ans_13.png", "right_ans_20.png", "right_ans_16.png"};
    /**
     * Answer labels are held as strings, not ints, so comparing them with a number needs parsing
     * first, and as text "10" sorts before "3".
     */
    public String[] AnswerNames={"0", "3", "6", "7", "10", "12", "4",
            "8", "14", "9", "15", "11", "13", "20", "16"};
    /**
     * Thirty capital-letter image names: A to Z, then A, B, C and D again. Indices 26 to 29 repeat
     * indices 0 to 3, so a letter alone does not identify a single slot.
     */
    public String[] AlphabetList = {"A.png","B.png","C.png","D.png","E.png","F.png","G.png","H.png","I.png",
            "J.png","K.png","L.png","M.png","N.png","O.png","P.png","Q.png","R.png","S.png","T.png","U.png"
            ,"V.png","W.png","X.png","Y.png","Z.png","A.png","B.png","C.png","D.png"};
    /**
     * One picture file per slot of AlphabetList, for example index 2 "Cat.png" for "C.png". Names
     * must be used exactly as written, including capitals and the inner space in "Ball .png". The
     * last four again copy the first four.
     */
    public String[] AlphabetImageList = {"Apple.png","Ball .png","Cat.png","Dog.png","Elephant.png","Fox.png","Graps.png","Horse.png","Ice Cream.png",
            "Jocker.png","Kite.png" , "Lion.png", "Mouse.png", "Nest.png", "Owl.png", "Penguin.png", "Queen.png", "Rainbow.png", "Sun.png", "Tree.png",
            "Umbrella.png", "Valtur.png", "Whale.png", "Xylophone.png",  "Yak.png", "Zebra.png", "Apple.png","Ball .png","Cat.png","Dog.png"};
    /**
     * Lowercase letters in the same 30-slot order, with the same a-to-d tail, so lowercaseList[i]
     * is the small form of AlphabetList[i] for every i.
     */
    public String[] lowercaseList =  {"a","b","c","d","e","f",
            "g","h","i","j","k","l","m",
            "n","o","p","q","r","s",
            "t","u","v","w","x","y",
            "z","a","b","c","d"};
    /**
     * Captions for the same 30 slots. Each begins with lowercaseList[i], then " for " and a word,
     * for example index 0 "a for apple". The capitalization of the word varies between entries.
     */
    public String[] lowerwordList =  {"a for apple","b for ball","c for cat","d for dog","e for elephant","f for Fox",
            "g for Graps","h for Horse","i for Ice Cream","j for joker","k for kite" , "l for lion",
            "m for Mouse", "n for nest", "o for Owl", "p for Penguin", "q for queen", "r for Rainbow",
            "s for sun", "t for tree", "u for umbrella",  "v for Valtur", "w for Whale", "x for Xylophone",
            "y for yak", "z for zebra", "a for apple","b for ball","c for cat","d for dog"};

    /**
     * Fifteen small toy images. SmallToy, BigToy and ToyList share one index, so index 4 gives
     * "small car.png", "big car.png" and "car". Slots 13 and 14 repeat slots 5 and 3.
     */
    public String[] SmallToy = {"small bad.png","small ball.png","small bear.png","small butterfly.png",
            "small car.png","small cat.png","small flower.png","small heart.png","small peacock.png",
            "small rabbit.png","small tady.png","small toy.png","small tractor.png",
            "small cat.png","small butterfly.png"} ;
    /**
     * Large counterparts of SmallToy at the same indices. Each name is spelled on its own rather
     * than derived from SmallToy, so swapping the prefix "small" for "big" does not always produce
     * the entry stored here.
     */
    public String[] BigToy = {"big bad.png","big ball.png","big bear.png","big buterfly.png",
            "big car.png","big cat.png","big flower.png","big heart.png","big peacock.png",
            "big rabbit.png","big tady.png","big toy.png","big tractor.png",
            "big cat.png","big buterfly.png"};
    /**
     * Toy labels for the 15 slots. The comma after the last entry is allowed by Java and adds no
     * element, so the length stays 15.
     */
    public String[] ToyList =  {"bad","ball","bear","butterfly","car","cat","flower","heart","peacock","rabbit",
            "teddy","toy","tractor","cat","butterfly",};

    /**
     * Twenty shape image names, index-aligned with shapeImages and shapeList. Slots 16 to 19
     * repeat slots 4, 7, 10 and 1 in all three arrays, so adding or removing a slot means editing
     * each array at the same position.
     */
    public String[] shapeTextImages = {"arrow text.png","Circle.png","crescent text.png","cross text.png",
            "Eliipse text.png","heart text.png","hexagon text.png","kite text.png","Octagon text.png",
            "Parallelogram text.png","Pentagone text.png","pic text.png","polygon text.png","Quatrefoil text.png",
            "Rectangle text.png","Rhombus text.png","Eliipse text.png", "kite text.png","Pentagone text.png","Circle.png"};
    /**
     * Second image for each shape slot. The names follow no single pattern from shapeTextImages:
     * index 1 is "Circle.png" there and "right circle.png" here. So one array cannot be built from
     * the other.
     */
    public String[] shapeImages = {"arrow_img.png","right circle.png","crescent.png","cross.png",
            "Ellipse.png","heart.png","hexagon.png","kite.png","Octagon.png",
            "Parallelogram.png","Pentagone.png","pic.png","polygon.png","Quatrefoil.png",
            "Rectangle.png","Rhombus.png",
            "Ellipse.png",  "kite.png", "Pentagone.png", "right circle.png"};
    /**
     * Shape labels. Because four labels occur twice, a search from label back to index that scans
     * from the start reaches only the first of the two slots. The trailing comma adds no element.
     */
    public String[] shapeList =  {"arrow","Circle","crescent","cross","Eliipse","heart","hexagon","kite","Octagon",
            "Parallelogram","Pentagone","pic","polygon","Quatrefoil","Rectangle","Rhombus",
            "Eliipse",  "kite" , "Pentagone", "Circle", };


    /**
     * Twenty color image names with a "_B" suffix, aligned with colorImages and colorList. Slots
     * 14 to 19 repeat slots 4, 7, 2, 5, 6 and 8.
     */
    public String[] colorImagesb = {"black_B.png","blue_B.png","brown_B.png","cream_B.png","cyan_B.png","gray_B.png",
            "green_B.png","orange_B.png","pink_B.png","purple_B.png", "red_B.png","violet_B.png","white_B.png","yellow_B.png",
            "cyan_B.png", "orange_B.png","brown_B.png","gray_B.png","green_B.png","pink_B.png"};
    /**
     * Second color image for each slot. Capitalization differs from entry to entry and is part of
     * each name, and index 9 is "purple7.png" while its label is "purple". So these names cannot
     * be produced from colorList.
     */
    public String[] colorImages = {"Black.png","Blue.png","Brown.png","cream.png","Cyan.png","gray.png","green.png",
            "Orange.png","Pink.png","purple7.png","red.png","Violet.png","white.png","Yellow.png", "Cyan.png", "Orange.png","Brown.png","gray.png","green.png","Pink.png"};
    /**
     * Color labels, one per slot. Slot 9 "purple" goes with colorImagesb[9] "purple_B.png" and
     * colorImages[9] "purple7.png".
     */
    public String[] colorList =  {"Black","Blue","Brown","cream","Cyan","gray",
            "green","Orange","Pink","purple",
            "red","Violet","white","Yellow", "Cyan", "Orange",
            "Brown","gray", "green" ,"Pink" };


    /**
     * Twenty body-part image names with a "_B" suffix, aligned with BodyPartsImages and
     * BodyPartsList. Slots 15 to 19 repeat slots 8, 4, 7, 6 and 2.
     */
    public String[] BodyPartsImagesB = {"arm_B.png","chest_B.png","ear_B.png","eye_B.png","eyebrow_B.png",
            "finger_B.png","foot_B.png","hair_B.png","hand_B.png",
            "head_B.png","leg_B.png","mouth_B.png",
            "nose_B.png","teeth_B.png","tung_B.png", "hand_B.png", "eyebrow_B.png", "hair_B.png", "foot_B.png", "ear_B.png"};
    /**
     * Second body-part image per slot. Only some names start with a capital, and each must match
     * its file exactly, for example "Arm.png" at index 0 but "ear.png" at index 2.
     */
    public String[] BodyPartsImages = {"Arm.png","Chest.png","ear.png","Eye.png","Eyebrow.png",
            "Finger.png","Foot.png","hair.png","hand.png","Head.png","leg.png","Mouth.png",
            "nose.png","teeth.png","tung.png", "hand.png", "Eyebrow.png", "hair.png", "Foot.png", "ear.png"};
    /**
     * Body-part labels. Their capitals follow BodyPartsImages entry by entry, and the trailing
     * comma adds no element, so the length stays 20.
     */
    public String[] BodyPartsList =  {"Arm","Chest","ear", "Eye", "Eyebrow", "Finger",
            "Foot",
            "hair",
            "hand","Head","leg","Mouth",
            "nose","teeth","tung", "hand", "Eyebrow", "hair", "Foot", "ear",};


    /**
     * Whole-fruit images, aligned with HalfFruitImages and FruitsList. Slots 13 to 19 repeat slots
     * 1, 4, 8, 5, 3, 10 and 6, so only slots 0 to 12 are distinct fruits.
     */
    public String[] FullFruitImages = {"full apple.png","full Apricot.png","full banana.png","full custard apple.png",
            "full guava.png","full kiwi.png","full mango.png","full orenge.png"
            ,"full papaya.png","full pear.png","full pineapple.png","full srowbarry.png",
            "full watermelon.png", "full Apricot.png","full guava.png","full papaya.png","full kiwi.png"
            , "full custard apple.png", "full pineapple.png", "full mango.png"};

    /**
     * Half-fruit images for the same slots. Each name is spelled on its own, so changing "full "
     * to "half " in a FullFruitImages entry does not always give the entry at that index.
     */
    public String[] HalfFruitImages = {"half apple.png","half Apricot.png","half banana.png","half custard apple.png",
            "half guava.png","half kiwi.png","half mango.png","half orenge.png",
            "half papaya.png","half pear.png","half pineapple.png","half srowbaryy.png",
            "half watermelon.png", "half Apricot.png", "half guava.png", "half papaya.png","half kiwi.png",
            "half custard apple.png",  "half pineapple.png", "half mango.png"};
    /**
     * Fruit labels. They may contain spaces, as in "custard apple". They do not come from the file
     * names: index 7 reads "Orange".
     */
    public String[] FruitsList =  {"apple", "Apricot", "banana",
            "custard apple",
            "guava", "kiwi",
            "mango", "Orange", "papaya",
            "pear",
            "pineapple", "strawberry", "watermelon", "Apricot", "guava", "papaya",
            "kiwi", "custard apple",  "pineapple", "mango"
    };


    /**
     * Shape-style toy images, aligned with RealToyImages and RealToyList. Slots 13 to 15 break the
     * "shape " prefix pattern, and slots 16 to 19 repeat slots 3, 5, 7 and 1.
     */
    public String[] ToyImages = {"shape blocks.png", "shape boat.png","shape bus.png","shape cross.png",
            "shape doll.png","shape flower.png","shape puppy.png","shape pyramid.png"
            ,"shape ring.png","shape rocket.png","shape scooter.png","shape Tortoise.png",
            "shape toy.png", "bread shape.png", "colander-1.png", "dradonfly-1.png", "shape cross.png", "shape flower.png", "shape pyramid.png", "shape boat.png"};

    /**
     * Photo-style counterpart for each slot. Here too slots 13 to 15 carry no "real " prefix, for
     * example "Bread.png", so a prefix cannot be used to tell the toy groups apart.
     */
    public String[] RealToyImages = {"real blocks.png","real boat.png","real bus.png","real cross.png",
            "real doll.png","real flower.png","real puppy.png","real pyramid.png","real ring.png",
            "real rocket.png","real scooter.png","real Tortoise.png","real toy.png", "Bread.png",
            "colander.png", "dradonfly.png", "real cross.png", "real flower.png", "real pyramid.png", "real boat.png"};
    /**
     * Toy labels. Index 15 reads "dragonfly" while both image arrays hold their own spellings at
     * that slot, so labels have to be edited separately from file names.
     */
    public String[] RealToyList =  { "blocks", "boat","bus","cross","doll","flower","puppy","pyramid","ring",
            "rocket","scooter","Tortoise","toy", "Bread", "colander", "dragonfly", "cross", "flower",  "pyramid","boat"
    };


    /**
     * Twenty item images with no repeats. Slots 13 to 16 use the same file names as RealToyImages
     * slots 1, 3, 4 and 6.
     */
    public String[] ItemImages = {"bag.png","baya.png","burger.png","Camel.png","Chicken.png","Crane.png",
            "Cupcake.png","Earth globe.png","Elephant.png","Helicopter.png","Horse cart.png",
            "Monkey.png","mushroom.png", "real boat.png","real cross.png",
            "real doll.png","real puppy.png", "Sparrow.png","star.png","Zebra.png"};

    /**
     * Has the same twenty names in the same order as ItemImages, but is a separate array object,
     * so writing to an element of one leaves the other unchanged.
     */
    public String[] ItemImages1 = {"bag.png","baya.png","burger.png","Camel.png","Chicken.png","Crane.png",
            "Cupcake.png","Earth globe.png","Elephant.png","Helicopter.png","Horse cart.png",
            "Monkey.png","mushroom.png", "real boat.png","real cross.png",
            "real doll.png","real puppy.png", "Sparrow.png","star.png","Zebra.png"};
    /**
     * Item labels aligned with ItemImages. Slots 13 to 16 drop the "real " prefix that their file
     * names carry, and multi-word labels such as "Earth globe" keep their space.
     */
    public String[] ItemList =  { "bag","baya","burger","Camel","Chicken","Crane",
            "Cupcake","Earth globe",
            "Elephant",
            "Helicopter",
            "Horse cart",
            "Monkey","mushroom", "boat","cross",
            "doll","puppy", "Sparrow","star",
            "Zebra"
    };

    /**
     * Young-animal images, aligned with animalParentsImages and animalList. Slots 16 to 19 repeat
     * slots 3, 4, 6 and 10.
     */
    public String[] animalChildrenImages = {"baby_bear.png","baby_camel.png","baby_cat.png","baby_Cow.png",
            "baby_deer.png","baby_Dog.png","baby_Donkey.png","baby_Elephant.png"
            ,"baby_Giraff.png","baby_Goat.png","baby_Horse.png","baby_lion.png",
            "baby_penguin.png","baby_pig.png","baby_Rabbit.png", "baby_Tiger.png", "baby_Cow.png", "baby_deer.png", "baby_Donkey.png", "baby_Horse.png"};
    /**
     * Adult-animal image for each slot. Names such as "Cat.png", "Dog.png" and "Elephant.png" are
     * identical strings to entries of AlphabetImageList or ItemImages.
     */
    public String[] animalParentsImages = {"bear.png","camel.png","Cat.png","Cow.png",
            "deer.png","Dog.png","Donkey.png","Elephant.png","Giraff.png","Goat..png",
            "Horse-1.png","lion.png","penguin parent.png","pig.png","Rabbit.png", "Tiger.png", "Cow.png", "deer.png", "Donkey.png", "Horse-1.png"};
    /**
     * Labels name the young animal rather than the adult, so index 2 reads "kitten" beside
     * "baby_cat.png" and "Cat.png". They are matched to images only by position.
     */
    public String[] animalList =  { "bear cub",
            "camel calf",
            "kitten",
            "Cow calf",
            "fawn",
            "puppy",
            "Donkey foal",
            "Elephant calf",
            "Giraffe calf",
            "Goat kid",
            "Horse foal",
            "lion cub",
            "chick",
            "piglet",
            "bunny",
            "Tiger cub",
            "Cow calf",
            "fawn",
            "Donkey foal",
            "Horse foal"
    };
    /**
     * Thirty capital-letter images: A to Z, then S, I, O and H, which repeat slots 18, 8, 14 and
     * 7. Index 4 is "E-1.png" rather than "E.png".
     */
    public String[] letteLigImages= {"A.png",
            "B.png",
            "C.png",
            "D.png",
            "E-1.png",
            "F.png",
            "G.png",
            "H.png",
            "I.png",
            "J.png",
            "K.png",
            "L.png",
            "M.png",
            "N.png",
            "O.png",
            "P.png",
            "Q.png",
            "R.png",
            "S.png",
            "T.png",
            "U.png",
            "V.png",
            "W.png",
            "X.png",
            "Y.png",
            "Z.png",
            "S.png",
            "I.png",
            "O.png",
            "H.png"
    };
    /**
     * Lowercase images in the same 30-slot order. Every name carries a "-1" suffix except index 4,
     * "e.png", so the names cannot be built by a single rule.
     */
    public String[] lateskImages = {"a-1.png",
            "b-1.png",
            "c-1.png",
            "d-1.png",
            "e.png",
            "f-1.png",
            "g-1.png",
            "h-1.png",
            "i-1.png",
            "j-1.png",
            "k-1.png",
            "l-1.png",
            "m-1.png",
            "n-1.png",
            "o-1.png",
            "p-1.png",
            "q-1.png",
            "r-1.png",
            "s-1.png",
            "t-1.png",
            "u-1.png",
            "v-1.png",
            "w-1.png",
            "x-1.png",
            "y-1.png",
            "z-1.png",
            "s-1.png",
            "i-1.png",
            "o-1.png",
            "h-1.png"
    };
    /**
     * Letter labels for the same 30 slots, for example index 26 "S" beside "S.png" and "s-1.png".
     */
    public String[] LList= {"A",
            "B",
            "C",
            "D",
            "E",
            "F",
            "G",
            "H",
            "I",
            "J",
            "K",
            "L",
            "M",
            "N",
            "O",
            "P",
            "Q",
            "R",
            "S",
            "T",
            "U",
            "V",
            "W",
            "X",
            "Y",
            "Z",
            "S",
            "I",
            "O",
            "H"
    };
    /**
     * Right-hand word images. Slots 16 to 19 repeat slots 5, 10, 7 and 8, in step with
     * SightFWordLImages and SightFWordList.
     */
    public String[] SightFWordRImages = {"R_good.png",
            "R_Small.png",
            "R_girl.png",
            "R_open.png",
            "R_hot.png",
            "R_night.png",
            "R_hard.png",
            "R_start.png",
            "R_take.png",
            "R_Out.png",
            "R_on.png",
            "R_rich.png",
            "R_left.png",
            "R_tall.png",
            "R_fast.png",
            "R_thin.png",
            "R_night.png",
            "R_on.png",
            "R_start.png",
            "R_take.png"};
    /**
     * Left-hand word images. Each sits with the R_ entry at the same index, for example index 0
     * pairs "l_bad.png" with "R_good.png".
     */
    public String[] SightFWordLImages = {"l_bad.png",
            "l_Big.png",
            "l_boy.png",
            "l_close.png",
            "l_cold.png",
            "l_day.png",
            "l_easy.png",
            "l_end.png",
            "l_give.png",
            "l_in.png",
            "l_off.png",
            "l_poor.png",
            "l_right.png",
            "l_short.png",
            "l_slow.png",
            "l_thick.png",
            "l_day.png",
            "l_off.png",
            "l_end.png",
            "l_give.png"};
    /**
     * Labels equal the text after "R_" in SightFWordRImages, with the same capitals (index 9 is
     * "Out"), so they describe the right-hand side rather than the l_ side.
     */
    public String[] SightFWordList= {"good",
            "Small",
            "girl",
            "open",
            "hot",
            "night",
            "hard",
            "start",
            "take",
            "Out",
            "on",
            "rich",
            "left",
            "tall",
            "fast",
            "thin",
            "night",
            "on",
            "start",
            "take"};
    /**
     * Right-hand number images. The digits after "R_" equal SightWordList at the same index. Names
     * such as "R_2.png" are also entries of NumbersRImages.
     */
    public String[] SightWordImagesNumbers = {"R_2.png",
            "R_5.png",
            "R_10.png",
            "R_15.png",
            "R_21.png",
            "R_27.png",
            "R_0.png",
            "R_16.png",
            "R_48.png",
            "R_14.png",
            "R_56.png",
            "R_10.png",
            "R_22.png",
            "R_96.png",
            "R_15.png",
            "R_32.png",
            "R_27.png",
            "R_15.png",
            "R_14.png",
            "R_16.png" };
    /**
     * Left-hand images for the same 20 slots. Slots 16 to 19 repeat slots 5, 3, 9 and 7.
     */
    public String[] SightWordImages= { "L_1_x_2.png",
            "L_1_x_5.png",
            "L_2_x_5.png",
            "L_3_x_5.png",
            "L_3_x_7.png",
            "L_3_x_9.png",
            "L_4_x_0.png",
            "L_4_x_4.png",
            "L_6_x_8.png",
            "L_7_x_2.png",
            "L_8_x_7.png",
            "L_10_x_1.png",
            "L_11_x_2.png",
            "L_12_x_8.png",
            "L_15_x_1.png",
            "L_16_x_2.png",
            "L_3_x_9.png",
            "L_3_x_5.png",
            "L_7_x_2.png",
            "L_4_x_4.png"
    };
    /**
     * Number labels kept as strings. A value can appear at slots that are not copies of each
     * other: "10" sits at index 2 beside "L_2_x_5.png" and at index 11 beside "L_10_x_1.png". So a
     * label does not identify one slot.
     */
    public String[] SightWordList= {"2",
            "5",
            "10",
            "15",
            "21",
            "27",
            "0",
            "16",
            "48",
            "14",
            "56",
            "10",
            "22",
            "96",
            "15",
            "32",
            "27",
            "15",
            "14",
            "16"};

    /**
     * Ordered so that index i holds "R_" followed by i+1, for example index 9 "R_10.png".
     * NumbersLImages and NumbersList follow the same rule.
     */
    public String[] NumbersRImages = {"R_1.png",
            "R_2.png",
            "R_3.png",
            "R_4.png",
            "R_5.png",
            "R_6.png",
            "R_7.png",
            "R_8.png",
            "R_9.png",
            "R_10.png",
            "R_11.png",
            "R_12.png",
            "R_13.png",
            "R_14.png",
            "R_15.png",
            "R_16.png",
            "R_17.png",
            "R_18.png",
            "R_19.png",
            "R_20.png"};

    /**
     * Left-hand counterparts, "L_1.png" to "L_20.png", with the same i+1 rule.
     */
    public String[] NumbersLImages = {"L_1.png",
            "L_2.png",
            "L_3.png",
            "L_4.png",
            "L_5.png",
            "L_6.png",
            "L_7.png",
            "L_8.png",
            "L_9.png",
            "L_10.png",
            "L_11.png",
            "L_12.png",
            "L_13.png",
            "L_14.png",
            "L_15.png",
            "L_16.png",
            "L_17.png",
            "L_18.png",
            "L_19.png",
            "L_20.png"};

    /**
     * Labels "1" to "20", so NumbersList[i] equals the number in both image names at index i.
     */
    public String[] NumbersList = {"1",
            "2",
            "3",
            "4",
            "5",
            "6",
            "7",
            "8",
            "9",
            "10",
            "11",
            "12",
            "13",
            "14",
            "15",
            "16",
            "17",
            "18",
            "19",
            "20"};
    /**
     * Letter images for the 20 house-word slots, aligned with HouseImages2 and HouseList2. Names
     * repeat inside the first 16 slots ("R_O.png" at 1 and 6), and index 14 starts with "L_", so
     * neither the name nor the prefix identifies a slot or an array.
     */
    public String[] HouseImages1 = {"R_I.png",
            "R_O.png",
            "R_S.png",
            "R_A.png",
            "R_D.png",
            "R_T.png",
            "R_O.png",
            "R_S.png",
            "R_G.png",
            "R_U.png",
            "R_n.png",
            "R_R.png",
            "R_H.png",
            "R_M.png",
            "L_R_e.png",
            "R_T.png",
            "R_D.png",
            "R_U.png",
            "R_A.png",
            "R_S.png"};
    /**
     * Partial-word images for the same slots. Index 14, "Tak_.png", has no "L_" prefix. Slots 16
     * to 19 repeat slots 4, 9, 3 and 7 in all three arrays.
     */
    public String[] HouseImages2 = {"L_B_G.png",
            "L_B_y.png",
            "L_Clo_e.png",
            "L_T_ll.png",
            "L_En_.png",
            "L_Fas_.png",
            "L_ff.png",
            "L_Ea_y.png",
            "L_ive.png",
            "L_o_t.png",
            "L_Ope_.png",
            "L_Poo_.png",
            "L_Ric_.png",
            "L_S_all.png",
            "Tak_.png",
            "L_Ho_.png",
            "L_En_.png",
            "L_o_t.png",
            "L_T_ll.png",
            "L_Ea_y.png"};
    /**
     * Word labels for HouseImages2, where index 0 "Big" goes with "L_B_G.png" and "R_I.png".
     */
    public String[] HouseList2 = {"Big",
            "boy",
            "Close",
            "tall",
            "end",
            "fast",
            "off",
            "easy",
            "give",
            "out",
            "open",
            "poor",
            "rich",
            "small",
            "take",
            "hot",
            "end",
            "out",
            "tall",
            "easy"};

    /**
     * House images for 20 animals, aligned with HouseImages1A and HouseList1. Index 19 repeats
     * index 5, and index 10 uses lowercase "R_house_", which matters wherever file lookup is
     * case-sensitive.
     */
    public String[] HouseImages = {"R_House_Alligator.png",
            "R_House_Buffelo.png",
            "R_House_camel.png",
            "R_House_Cat.png",
            "R_House_DOg.png",
            "R_House_Dolphin.png",
            "R_House_Elephant.png",
            "R_House_fox.png",
            "R_House_hen.png",
            "R_House_Horse.png",
            "R_house_lion.png",
            "R_House_monkey.png",
            "R_House_penguin.png",
            "R_House_pig.png",
            "R_House_Rabbit.png",
            "R_House_Sheep.png",
            "R_House_Snack.png",
            "R_House_Spide.png",
            "R_House_Mouse.png",
            "R_House_Dolphin.png"};
    /**
     * Left-hand animal images for the same slots, named "L_" plus the animal. Index 19 again
     * repeats index 5.
     */
    public String[] HouseImages1A = {"L_Alligator.png",
            "L_Buffelo.png",
            "L_camel.png",
            "L_Cat.png",
            "L_DOg.png",
            "L_Dolphin.png",
            "L_Elephant.png",
            "L_fox.png",
            "L_hen.png",
            "L_Horse.png",
            "L_lion.png",
            "L_monkey.png",
            "L_penguin.png",
            "L_pig.png",
            "L_Rabbit.png",
            "L_Sheep.png",
            "L_Snack.png",
            "L_Spider.png",
            "L_Mouse.png",
            "L_Dolphin.png"};
    /**
     * Labels of the form "House " plus the animal. Index 10 is lowercase "house lion", and index
     * 19 duplicates index 5.
     */
    public String[] HouseList1 = {"House Alligator",
            "House Buffalo",
            "House camel",
            "House Cat",
            "House Dog",
            "House Dolphin",
            "House Elephant",
            "House fox",
            "House hen",
            "House Horse",
            "house lion",
            "House monkey",
            "House penguin",
            "House pig",
            "House Rabbit",
            "House Sheep",
            "House Snack",
            "House Spider",
            "House Mouse",
            "House Dolphin"};

    /**
     * Drawable resource ids from the app's generated R class, the only use of the import. Because
     * they are symbolic references rather than strings, renaming or removing one of these
     * drawables breaks compilation instead of failing at load time. The last entry repeats
     * ic_scooter from index 15.
     */
    public int[] vehicleImages = new int[]
            {
                    R.drawable.ic_airplane,
                    R.drawable.ic_ambulance,
                    R.drawable.ic_auto_rickshaw,
                    R.drawable.ic_bicycle,
                    R.drawable.ic_boat,
                    R.drawable.ic_bullock_cart,
                    R.drawable.ic_bus,
                    R.drawable.ic_car,
                    R.drawable.ic_firebombs,
                    R.drawable.ic_helicopter,
                    R.drawable.ic_horse_cart,
                    R.drawable.ic_hovercraft,
                    R.drawable.ic_jcb,
                    R.drawable.ic_jeep,
                    R.drawable.ic_rocket,
                    R.drawable.ic_scooter,
                    R.drawable.ic_ship,
                    R.drawable.ic_space_shuttle,
                    R.drawable.ic_submarine,
                    R.drawable.ic_tank,
                    R.drawable.ic_tractor,
                    R.drawable.ic_train,
                    R.drawable.ic_truck,
                    R.drawable.ic_woter_scooter,
                    R.drawable.ic_scooter
            };
    /**
     * Twenty-five vehicle labels aligned with vehicleImages. Labels use spaces where the resource
     * names use underscores, and index 24 "scooter" repeats index 15.
     */
    public String[] vehicleList =  {"airplane",
            "ambulance",
            "auto rickshaw",
            "bicycle",
            "boat",
            "bullock cart",
            "bus",
            "car",
            "firebombs",
            "helicopter",
            "horse cart",
            "hovercraft",
            "jcb",
            "jeep",
            "rocket",
            "scooter",
            "ship",
            "space shuttle",
            "submarine",
            "tank",
            "tractor",
            "train",
            "truck",
            "water scooter",
            "scooter"};

}
