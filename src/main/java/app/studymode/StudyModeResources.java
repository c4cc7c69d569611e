/*
 * Holds the static lookup tables for a study mode, plus two small helpers. Topic-level arrays give
 * each of 25 topics a drawable id, a short name and a display title. Each topic's array of image
 * name strings has an array of string resource ids of the same length beside it, and a separate
 * pair lists 17 activity thumbnails with their titles. decodeBase64 turns Base64 text into a
 * US-ASCII string but returns values starting with "http" unchanged, and getKidsCachePath builds a
 * path below the app's cache directory. Neither helper reads or writes the arrays, and neither
 * depends on the order of calls.
 */
package app.studymode;

import android.content.Context;

import com.evlelor.machinggame.Activity.StudyModePlayActviity;
import com.evlelor.machinggame.R;

import codec.Base64Tables;

import util.text.TextUtils2;

import java.nio.charset.Charset;

/**
 * Every member is static, so callers reach the tables and helpers through the class name without
 * creating an instance.
 */
public class StudyModeResources {
    /**
     * Drawable ids for the 25 topic tiles, boxed as Integer rather than int. Position k lines up
     * with position k of studyModeShortNames and studyModeTitles. For example, position 14 is
     * ic_study_mode_flags, "Flag" and "Country", so the three arrays have to be reordered or
     * extended together.
     */
    public static Integer[] studyModeIcons = new Integer[]{R.drawable.ic_study_mode_animals, R.drawable.ic_study_mode_birds, R.drawable.ic_study_mode_numbers, R.drawable.ic_study_mode_alphabet, R.drawable.ic_study_mode_fruits, R.drawable.ic_study_mode_foods, R.drawable.ic_study_mode_vegetables, R.drawable.ic_study_mode_musicals, R.drawable.ic_study_mode_medicals, R.drawable.ic_study_mode_colours, R.drawable.ic_study_mode_flowers, R.drawable.ic_study_body_part, R.drawable.ic_study_mode_shaps, R.drawable.ic_study_mode_vehicles, R.drawable.ic_study_mode_flags, R.drawable.ic_study_mode_sports, R.drawable.ic_study_mode_insects, R.drawable.ic_study_mode_time, R.drawable.ic_study_mode_kitchenware, R.drawable.ic_study_mode_toys, R.drawable.ic_study_mode_festival, R.drawable.ic_study_mode_occupations, R.drawable.ic_study_mode_dry_fruit, R.drawable.ic_study_mode_classroom, R.drawable.ic_study_mode_season};
    /**
     * 25 short topic keys in the same order as studyModeIcons. They must be matched character for
     * character because several differ from the display titles: position 3 is "Alphabet2" here and
     * "Alphabets" in studyModeTitles.
     */
    public static String[] studyModeShortNames = new String[]{"Animals", "Birds", "Numbers", "Alphabet2", "Fruit", "Food", "Vegetable", "Musical", "Madicals", "Color", "Flower", "BodyPart", "Shapes", "Vehicles", "Flag", "Sports", "Insects", "Time", "Kitchenware", "Toys", "Festivals", "Occupotions", "Dryfruit", "Classroom", "Season"};
    /**
     * 25 display titles aligned with studyModeIcons. A title and its short name need not read
     * alike; position 23 is "Stationary" here and "Classroom" in studyModeShortNames.
     */
    public static String[] studyModeTitles = new String[]{"Animals", "Birds", "Numbers", "Alphabets", "Fruit", "Food", "Vegetable", "Musical", "Medicals", "Color", "Flower", "Body Part", "Shapes", "Vehicles", "Country", "Sports", "Insects", "Time", "Kitchenware", "Toys", "Festival", "Occupations", "Dry fruit", "Stationary", "Season"};
    /**
     * Holds 27 names, all prefixed "birds_", which is the same count as birdNameIds.
     */
    public static String[] studyModeImageFileNames = new String[]{"birds_baya", "birds_bulbul", "birds_crane", "birds_crow", "birds_cuckoo", "birds_dove", "birds_duck", "birds_eagle", "birds_emu", "birds_flamingo", "birds_goldfinch", "birds_gulls", "birds_hen", "birds_hornbill", "birds_humming_bird", "birds_kingfisher", "birds_kiwi", "birds_myna", "birds_ostrich", "birds_owl", "birds_parrot", "birds_peacock", "birds_pelicans", "birds_sparrow", "birds_swan", "birds_vulture", "birds_woodpecker"};
    /**
     * 37 names, the same count as animalNameIds.
     */
    public static String[] animalImageNames = new String[]{"animal_bear", "animal_buffalo", "animal_camel", "animal_cat", "animal_cheetah", "animal_chimpanzee", "animal_cow", "animal_deer", "animal_dog", "animal_donkey", "animal_elephant", "animal_fox", "animal_giraffe", "animal_goat", "animal_gorilla", "animal_hippopotamus", "animal_horse", "animal_hyena", "animal_kangaroo", "animal_leopard", "animal_lion", "animal_monkey", "animal_ox", "animal_penguin", "animal_pig", "animal_porcupine", "animal_puma", "animal_rabbit", "animal_rat", "animal_reindeer", "animal_rhinoceros", "animal_sheep", "animal_squirrel", "animal_tiger", "animal_wolf", "animal_yak", "animal_zebra"};
    /**
     * 25 names, the same count as fruitNameIds.
     */
    public static String[] fruitImageNames = new String[]{"fruit_apple", "fruit_apricot", "fruit_banana", "fruit_blackberry", "fruit_cherry", "fruit_custard_apple", "fruit_grapes", "fruit_guava", "fruit_jackfruit", "fruit_java_plum", "fruit_kiwi", "fruit_lime", "fruit_mango", "fruit_musk_melon", "fruit_orange", "fruit_papaya", "fruit_pineapple", "fruit_plum", "fruit_pomegranate", "fruit_pyrus", "fruit_raspberries", "fruit_sapodilla", "fruit_strawberry", "fruit_tamarind", "fruit_watermelon"};
    /**
     * 39 names, the same count as vegetableNameIds.
     */
    public static String[] vegetableImageNames = new String[]{"vegetable_beetroot", "vegetable_bitter_gourd", "vegetable_bottle_gourd", "vegetable_broccoli", "vegetable_cabbage", "vegetable_capsicum", "vegetable_carrot", "vegetable_cauliflower", "vegetable_chili", "vegetable_cluster_beans", "vegetable_coriander_leaf", "vegetable_corn", "vegetable_cucumber", "vegetable_curry_leaf", "vegetable_eggplant", "vegetable_elephant_foot", "vegetable_fenugreek", "vegetable_french_beans", "vegetable_garlic", "vegetable_gherkins", "vegetable_ginger", "vegetable_green_beans", "vegetable_lady_finger", "vegetable_lima_beans", "vegetable_long_beans", "vegetable_mint", "vegetable_mushroom", "vegetable_onion", "vegetable_parwal", "vegetable_peas", "vegetable_potato", "vegetable_radish", "vegetable_spinach", "vegetable_squash", "vegetable_sweet_potato", "vegetable_taro", "vegetable_tinda", "vegetable_tomato", "vegetable_turnip"};
    /**
     * 26 names, one per letter from a to z, the same count as alphabetNameIds and
     * alphabetSecondNameIds.
     */
    public static String[] alphabetImageNames = new String[]{"alphabets_a", "alphabets_b", "alphabets_c", "alphabets_d", "alphabets_e", "alphabets_f", "alphabets_g", "alphabets_h", "alphabets_i", "alphabets_j", "alphabets_k", "alphabets_l", "alphabets_m", "alphabets_n", "alphabets_o", "alphabets_p", "alphabets_q", "alphabets_r", "alphabets_s", "alphabets_t", "alphabets_u", "alphabets_v", "alphabets_w", "alphabets_x", "alphabets_y", "alphabets_z"};
    /**
     * Names for the numbers 1 to 20, the same count as speechNumberNameIds.
     */
    public static String[] numberImageNames = new String[]{"icon_number_1", "icon_number_2", "icon_number_3", "icon_number_4", "icon_number_5", "icon_number_6", "icon_number_7", "icon_number_8", "icon_number_9", "icon_number_10", "icon_number_11", "icon_number_12", "icon_number_13", "icon_number_14", "icon_number_15", "icon_number_16", "icon_number_17", "icon_number_18", "icon_number_19", "icon_number_20"};
    /**
     * 20 names numbered 1 to 20, the same count as colorNameIds.
     */
    public static String[] colorImageNames = new String[]{"colors_icon1", "colors_icon2", "colors_icon3", "colors_icon4", "colors_icon5", "colors_icon6", "colors_icon7", "colors_icon8", "colors_icon9", "colors_icon10", "colors_icon11", "colors_icon12", "colors_icon13", "colors_icon14", "colors_icon15", "colors_icon16", "colors_icon17", "colors_icon18", "colors_icon19", "colors_icon20"};
    /**
     * 17 names, the same count as flowerNameIds.
     */
    public static String[] flowerImageNames = new String[]{"flower_1", "flower_2", "flower_3", "flower_4", "flower_5", "flower_6", "flower_7", "flower_8", "flower_9", "flower_10", "flower_11", "flower_12", "flower_13", "flower_14", "flower_15", "flower_16", "flower_17"};
    /**
     * 24 names, the same count as bodyPartNameIds.
     */
    public static String[] bodyPartImageNames = new String[]{"body_parts_arm", "body_parts_back_waist", "body_parts_belly", "body_parts_brow", "body_parts_chest", "body_parts_ear", "body_parts_elbow", "body_parts_eyes", "body_parts_face", "body_parts_fingers", "body_parts_foot", "body_parts_hair", "body_parts_hand", "body_parts_knee", "body_parts_lip", "body_parts_mouth", "body_parts_nail", "body_parts_neck", "body_parts_nose", "body_parts_shoulder", "body_parts_sole", "body_parts_thumb", "body_parts_tongue", "body_parts_tooth"};
    /**
     * 16 names, the same count as shapeNameIds.
     */
    public static String[] shapeImageNames = new String[]{"shape_circle", "shape_corn", "shape_cube", "shape_cylinder", "shape_diamond", "shape_heart", "shape_hexagonal", "shape_octagon", "shape_oval", "shape_pentagon", "shape_prism", "shape_rectangle", "shape_rhombus", "shape_square", "shape_star", "shape_triangle"};
    /**
     * 26 names, the same count as vehicleNameIds.
     */
    public static String[] vehicleImageNames = new String[]{"vehicles_airplane", "vehicles_ambulance", "vehicles_auto_rickshaw", "vehicles_bicycle", "vehicles_boat", "vehicles_bullock_cart", "vehicles_bus", "vehicles_car", "vehicles_fighter_plane", "vehicles_fire_engine", "vehicles_helicopter", "vehicles_horse_carriage", "vehicles_hovercraft", "vehicles_jcb", "vehicles_jeep", "vehicles_rocket", "vehicles_scooter", "vehicles_ship", "vehicles_space_shuttle", "vehicles_submarine", "vehicles_tank", "vehicles_tractor", "vehicles_train", "vehicles_truck", "vehicles_water_scooter", "vehicles_yacht"};
    /**
     * 25 names, the same count as countryNameIds. In the topic arrays this topic sits at position
     * 14 ("Flag" and "Country").
     */
    public static String[] countryImageNames = new String[]{"country_australia", "country_brazil", "country_canada", "country_china", "country_england", "country_france", "country_germany", "country_india", "country_iran", "country_italy", "country_japan", "country_kenya", "country_malaysia", "country_nepal", "country_netherlands", "country_new_zealand", "country_pakistan", "country_philippines", "country_russia", "country_south_africa", "country_spain", "country_sri_lanka", "country_switzerland", "country_turkey", "country_usa"};
    /**
     * 31 names, the same count as sportNameIds.
     */
    public static String[] sportImageNames = new String[]{"sports_archery", "sports_badminton", "sports_baseball", "sports_basketball", "sports_bowling", "sports_boxing", "sports_canoe_sprint", "sports_chess", "sports_cricket", "sports_cycling", "sports_football", "sports_golf", "sports_high_jump", "sports_hockey", "sports_horse_racing", "sports_ice_hockey", "sports_judo", "sports_kabaddi", "sports_kho_kho", "sports_motorsport", "sports_polo", "sports_rugby", "sports_shooting", "sports_skating", "sports_snooker", "sports_sprint_race", "sports_swimming", "sports_table_tennis", "sports_tennis", "sports_volleyball", "sports_wrestling"};
    /**
     * 20 names, the same count as reptileInsectNameIds.
     */
    public static String[] reptileInsectImageNames = new String[]{"reptiles_insects_anaconda", "reptiles_insects_ant", "reptiles_insects_bed_bug", "reptiles_insects_butterfly", "reptiles_insects_chameleon", "reptiles_insects_cockroach", "reptiles_insects_earthworm", "reptiles_insects_frog", "reptiles_insects_grasshopper", "reptiles_insects_honeybee", "reptiles_insects_king_cobra", "reptiles_insects_komodo_dragon", "reptiles_insects_ladybird", "reptiles_insects_lizard", "reptiles_insects_mosquito", "reptiles_insects_python", "reptiles_insects_saslamander", "reptiles_insects_scorpion", "reptiles_insects_spider", "reptiles_insects_termite"};
    /**
     * 24 names, the same count as homeNameIds.
     */
    public static String[] homeImageNames = new String[]{"my_home_air_conditioner", "my_home_bed", "my_home_cabinet", "my_home_carpet", "my_home_curtains", "my_home_dining_table", "my_home_dinner_set", "my_home_doormat", "my_home_dustbin", "my_home_fan", "my_home_air_flower_vase", "my_home_gas_cylinder", "my_home_gas_stove", "my_home_mixer_grinder", "my_home_oven", "my_home_pillow", "my_home_pressure_cooker", "my_home_refrigerator", "my_home_rocking_chair", "my_home_sofa", "my_home_study_table", "my_home_televesion", "my_home_towel", "my_home_washing_machine"};
    /**
     * 20 names, the same count as festivalNameIds.
     */
    public static String[] festivalImageNames = new String[]{"festival_christmas", "festival_deepawali", "festival_durga_puja", "festival_dussehra", "festival_friendship_day", "festival_ganesh_festival", "festival_good_friday", "festival_halloween", "festival_happy_easter", "festival_holi", "festival_janmashtami", "festival_kwanza", "festival_new_year", "festival_onam", "festival_pongal", "festival_raksha_bandhan", "festival_ramzan_eid", "festival_rath_yatra", "festival_st_patricks_day", "festival_valentine_day"};
    /**
     * 38 names, the same count as occupationNameIds.
     */
    public static String[] occupationImageNames = new String[]{"occupations_advocate", "occupations_air_hostess", "occupations_astronomer", "occupations_barber", "occupations_blacksmith", "occupations_business_man", "occupations_carpenter", "occupations_cobbler", "occupations_cooking_chef", "occupations_doctor", "occupations_driver", "occupations_electrician", "occupations_civil_engineering", "occupations_farmer", "occupations_greengrocer", "occupations_judge", "occupations_magician", "occupations_mason", "occupations_mechanic", "occupations_milk_man", "occupations_nurse", "occupations_painter", "occupations_peon", "occupations_pilot", "occupations_plumber", "occupations_police", "occupations_postman", "occupations_potter", "occupations_room_cleaner", "occupations_security_guard", "occupations_servant", "occupations_singer", "occupations_soldier", "occupations_tailor", "occupations_teacher", "occupations_waiter", "occupations_washerman", "occupations_writer"};
    /**
     * 15 names, the same count as dryFruitNameIds, even though that id array skips two numbers.
     */
    public static String[] dryFruitImageNames = new String[]{"dryfruits_almonds", "dryfruits_brazil_nuts", "dryfruits_cashew", "dryfruits_date", "dryfruits_dried_apricots", "dryfruits_drydates", "dryfruits_fig", "dryfruits_hazelnuts", "dryfruits_macadamia", "dryfruits_peanuts", "dryfruits_pistachio", "dryfruits_pumpkinseeds", "dryfruits_raisins", "dryfruits_sunflowerseeds", "dryfruits_walnuts"};
    /**
     * 25 names, the same count as stationeryNameIds.
     */
    public static String[] stationeryImageNames = new String[]{"school_stationeries_black_board", "school_stationeries_calculator", "school_stationeries_compass_box", "school_stationeries_eraser", "school_stationeries_lunch_box", "school_stationeries_notebook", "school_stationeries_paint_pencil", "school_stationeries_paintbrush", "school_stationeries_paper_clip_binder", "school_stationeries_paper_file", "school_stationeries_paper_punching_machine", "school_stationeries_pen", "school_stationeries_pencil", "school_stationeries_pencil_sharpener", "school_stationeries_protractor_ruler", "school_stationerie_scale", "school_stationeries_school_bag", "school_stationeries_scissors", "school_stationeries_shoes", "school_stationeries_slate", "school_stationeries_socks", "school_stationeries_stapler", "school_stationeries_triangle_ruler", "school_stationeries_uniforms", "school_stationeries_water_bottles"};
    /**
     * 6 names, the same count as seasonNameIds.
     */
    public static String[] seasonImageNames = new String[]{"seasons_autumn", "seasons_fall_winter", "seasons_monsoon", "seasons_spring", "seasons_summer", "seasons_winter"};
    /**
     * Drawable ids for 17 activities. Position k pairs with activityTitles[k]; for example,
     * position 13 is ic_addtion and "Addition".
     */
    public static int[] studyModeThumbnailIds = new int[]{R.drawable.ic_alphabet_n_object, R.drawable.ic_big_us_small, R.drawable.ic_learn_shape, R.drawable.ic_learn_colours, R.drawable.ic_learn_body_part, R.drawable.ic_find_hafl_vehicle, R.drawable.ic_find_full_fruit, R.drawable.ic_shape_and_real, R.drawable.ic_same_object, R.drawable.ic_animal_house, R.drawable.ic_parent_and_baby, R.drawable.ic_uppercase_and_lower, R.drawable.ic_opposite_word, R.drawable.ic_addtion, R.drawable.ic_multiplication, R.drawable.ic_count_object, R.drawable.ic_filling_blank};
    /**
     * 17 titles aligned with studyModeThumbnailIds, so the two arrays have to keep the same length
     * and order.
     */
    public static String[] activityTitles = new String[]{"Alphabet & Object", "Big us small", "Learn shape", "Learn colours", "Learn body parts", "Find half vehicle", "Find full fruit", "Shape & real", "Same Object", "Animals House", "Parent & baby", "Uppercase & Lowercase", "Opposite word", "Addition", "Multiplication", "Count Object", "Filling Blank"};
    /**
     * Holds the same charset name that decodeBase64 passes to Charset.forName as a literal.
     */
    public static String asciiCharsetName = "US-ASCII";

    /**
     * 27 string ids in order from birds_1 to birds_27, one for each name in
     * studyModeImageFileNames.
     */
    public static int[] birdNameIds = new int[]{R.string.birds_1, R.string.birds_2, R.string.birds_3, R.string.birds_4, R.string.birds_5, R.string.birds_6, R.string.birds_7, R.string.birds_8, R.string.birds_9, R.string.birds_10, R.string.birds_11, R.string.birds_12, R.string.birds_13, R.string.birds_14, R.string.birds_15, R.string.birds_16, R.string.birds_17, R.string.birds_18, R.string.birds_19, R.string.birds_20, R.string.birds_21, R.string.birds_22, R.string.birds_23, R.string.birds_24, R.string.birds_25, R.string.birds_26, R.string.birds_27};
    /**
     * 37 ids with no entry for animal_1 or animal_34. Position k holds animal_(k+2) up to position
     * 31 and animal_(k+3) from position 32 on, so position 32 is animal_35.
     */
    public static int[] animalNameIds = new int[]{R.string.animal_2, R.string.animal_3, R.string.animal_4, R.string.animal_5, R.string.animal_6, R.string.animal_7, R.string.animal_8, R.string.animal_9, R.string.animal_10, R.string.animal_11, R.string.animal_12, R.string.animal_13, R.string.animal_14, R.string.animal_15, R.string.animal_16, R.string.animal_17, R.string.animal_18, R.string.animal_19, R.string.animal_20, R.string.animal_21, R.string.animal_22, R.string.animal_23, R.string.animal_24, R.string.animal_25, R.string.animal_26, R.string.animal_27, R.string.animal_28, R.string.animal_29, R.string.animal_30, R.string.animal_31, R.string.animal_32, R.string.animal_33, R.string.animal_35, R.string.animal_36, R.string.animal_37, R.string.animal_38, R.string.animal_39};
    /**
     * 24 ids in order from 1 to 24, one for each body part image name.
     */
    public static int[] bodyPartNameIds = new int[]{R.string.body_part_1, R.string.body_part_2, R.string.body_part_3, R.string.body_part_4, R.string.body_part_5, R.string.body_part_6, R.string.body_part_7, R.string.body_part_8, R.string.body_part_9, R.string.body_part_10, R.string.body_part_11, R.string.body_part_12, R.string.body_part_13, R.string.body_part_14, R.string.body_part_15, R.string.body_part_16, R.string.body_part_17, R.string.body_part_18, R.string.body_part_19, R.string.body_part_20, R.string.body_part_21, R.string.body_part_22, R.string.body_part_23, R.string.body_part_24};
    /**
     * 20 ids in order from 1 to 20, one for each colour image name.
     */
    public static int[] colorNameIds = new int[]{R.string.color_1, R.string.color_2, R.string.color_3, R.string.color_4, R.string.color_5, R.string.color_6, R.string.color_7, R.string.color_8, R.string.color_9, R.string.color_10, R.string.color_11, R.string.color_12, R.string.color_13, R.string.color_14, R.string.color_15, R.string.color_16, R.string.color_17, R.string.color_18, R.string.color_19, R.string.color_20};
    /**
     * 25 ids in order from 1 to 25, one for each country image name.
     */
    public static int[] countryNameIds = new int[]{R.string.country_1, R.string.country_2, R.string.country_3, R.string.country_4, R.string.country_5, R.string.country_6, R.string.country_7, R.string.country_8, R.string.country_9, R.string.country_10, R.string.country_11, R.string.country_12, R.string.country_13, R.string.country_14, R.string.country_15, R.string.country_16, R.string.country_17, R.string.country_18, R.string.country_19, R.string.country_20, R.string.country_21, R.string.country_22, R.string.country_23, R.string.country_24, R.string.country_25};
    /**
     * 15 ids whose numbering skips 9 and 12. Position k is dryfruit_(k+1) only up to position 7;
     * position 8 is dryfruit_10.
     */
    public static int[] dryFruitNameIds = new int[]{R.string.dryfruit_1, R.string.dryfruit_2, R.string.dryfruit_3, R.string.dryfruit_4, R.string.dryfruit_5, R.string.dryfruit_6, R.string.dryfruit_7, R.string.dryfruit_8, R.string.dryfruit_10, R.string.dryfruit_11, R.string.dryfruit_13, R.string.dryfruit_14, R.string.dryfruit_15, R.string.dryfruit_16, R.string.dryfruit_17};
    /**
     * 20 ids in order from 1 to 20, one for each festival image name.
     */
    public static int[] festivalNameIds = new int[]{R.string.festival_1, R.string.festival_2, R.string.festival_3, R.string.festival_4, R.string.festival_5, R.string.festival_6, R.string.festival_7, R.string.festival_8, R.string.festival_9, R.string.festival_10, R.string.festival_11, R.string.festival_12, R.string.festival_13, R.string.festival_14, R.string.festival_15, R.string.festival_16, R.string.festival_17, R.string.festival_18, R.string.festival_19, R.string.festival_20};
    /**
     * 17 ids in order from 1 to 17, one for each flower image name.
     */
    public static int[] flowerNameIds = new int[]{R.string.flower_1, R.string.flower_2, R.string.flower_3, R.string.flower_4, R.string.flower_5, R.string.flower_6, R.string.flower_7, R.string.flower_8, R.string.flower_9, R.string.flower_10, R.string.flower_11, R.string.flower_12, R.string.flower_13, R.string.flower_14, R.string.flower_15, R.string.flower_16, R.string.flower_17};
    /**
     * 25 ids in order from 1 to 25, one for each fruit image name.
     */
    public static int[] fruitNameIds = new int[]{R.string.fruit_1, R.string.fruit_2, R.string.fruit_3, R.string.fruit_4, R.string.fruit_5, R.string.fruit_6, R.string.fruit_7, R.string.fruit_8, R.string.fruit_9, R.string.fruit_10, R.string.fruit_11, R.string.fruit_12, R.string.fruit_13, R.string.fruit_14, R.string.fruit_15, R.string.fruit_16, R.string.fruit_17, R.string.fruit_18, R.string.fruit_19, R.string.fruit_20, R.string.fruit_21, R.string.fruit_22, R.string.fruit_23, R.string.fruit_24, R.string.fruit_25};
    /**
     * 24 ids in order from 1 to 24, one for each name in homeImageNames.
     */
    public static int[] homeNameIds = new int[]{R.string.my_home_1, R.string.my_home_2, R.string.my_home_3, R.string.my_home_4, R.string.my_home_5, R.string.my_home_6, R.string.my_home_7, R.string.my_home_8, R.string.my_home_9, R.string.my_home_10, R.string.my_home_11, R.string.my_home_12, R.string.my_home_13, R.string.my_home_14, R.string.my_home_15, R.string.my_home_16, R.string.my_home_17, R.string.my_home_18, R.string.my_home_19, R.string.my_home_20, R.string.my_home_21, R.string.my_home_22, R.string.my_home_23, R.string.my_home_24};
    /**
     * 38 ids in order from 1 to 38, one for each occupation image name.
     */
    public static int[] occupationNameIds = new int[]{R.string.occupation_1, R.string.occupation_2, R.string.occupation_3, R.string.occupation_4, R.string.occupation_5, R.string.occupation_6, R.string.occupation_7, R.string.occupation_8, R.string.occupation_9, R.string.occupation_10, R.string.occupation_11, R.string.occupation_12, R.string.occupation_13, R.string.occupation_14, R.string.occupation_15, R.string.occupation_16, R.string.occupation_17, R.string.occupation_18, R.string.occupation_19, R.string.occupation_20, R.string.occupation_21, R.string.occupation_22, R.string.occupation_23, R.string.occupation_24, R.string.occupation_25, R.string.occupation_26, R.string.occupation_27, R.string.occupation_28, R.string.occupation_29, R.string.occupation_30, R.string.occupation_31, R.string.occupation_32, R.string.occupation_33, R.string.occupation_34, R.string.occupation_35, R.string.occupation_36, R.string.occupation_37, R.string.occupation_38};
    /**
     * 20 ids in order from 1 to 20, one for each name in reptileInsectImageNames.
     */
    public static int[] reptileInsectNameIds = new int[]{R.string.reptile_insect_1, R.string.reptile_insect_2, R.string.reptile_insect_3, R.string.reptile_insect_4, R.string.reptile_insect_5, R.string.reptile_insect_6, R.string.reptile_insect_7, R.string.reptile_insect_8, R.string.reptile_insect_9, R.string.reptile_insect_10, R.string.reptile_insect_11, R.string.reptile_insect_12, R.string.reptile_insect_13, R.string.reptile_insect_14, R.string.reptile_insect_15, R.string.reptile_insect_16, R.string.reptile_insect_17, R.string.reptile_insect_18, R.string.reptile_insect_19, R.string.reptile_insect_20};
    /**
     * 6 ids, one for each season image name.
     */
    public static int[] seasonNameIds = new int[]{R.string.season_1, R.string.season_2, R.string.season_3, R.string.season_4, R.string.season_5, R.string.season_6};
    /**
     * 16 ids in order from 1 to 16, one for each shape image name.
     */
    public static int[] shapeNameIds = new int[]{R.string.shape_1, R.string.shape_2, R.string.shape_3, R.string.shape_4, R.string.shape_5, R.string.shape_6, R.string.shape_7, R.string.shape_8, R.string.shape_9, R.string.shape_10, R.string.shape_11, R.string.shape_12, R.string.shape_13, R.string.shape_14, R.string.shape_15, R.string.shape_16};
    /**
     * 26 ids ordered from a to z, the same count and order as alphabetImageNames.
     */
    public static int[] alphabetNameIds = new int[]{R.string.alphabet_a, R.string.alphabet_b, R.string.alphabet_c, R.string.alphabet_d, R.string.alphabet_e, R.string.alphabet_f, R.string.alphabet_g, R.string.alphabet_h, R.string.alphabet_i, R.string.alphabet_j, R.string.alphabet_k, R.string.alphabet_l, R.string.alphabet_m, R.string.alphabet_n, R.string.alphabet_o, R.string.alphabet_p, R.string.alphabet_q, R.string.alphabet_r, R.string.alphabet_s, R.string.alphabet_t, R.string.alphabet_u, R.string.alphabet_v, R.string.alphabet_w, R.string.alphabet_x, R.string.alphabet_y, R.string.alphabet_z};
    /**
     * A second set of 26 ids, also ordered from a to z, holding the "_1" variant for each letter
     * in step with alphabetNameIds.
     */
    public static int[] alphabetSecondNameIds = new int[]{R.string.alphabet_a_1, R.string.alphabet_b_1, R.string.alphabet_c_1, R.string.alphabet_d_1, R.string.alphabet_e_1, R.string.alphabet_f_1, R.string.alphabet_g_1, R.string.alphabet_h_1, R.string.alphabet_i_1, R.string.alphabet_j_1, R.string.alphabet_k_1, R.string.alphabet_l_1, R.string.alphabet_m_1, R.string.alphabet_n_1, R.string.alphabet_o_1, R.string.alphabet_p_1, R.string.alphabet_q_1, R.string.alphabet_r_1, R.string.alphabet_s_1, R.string.alphabet_t_1, R.string.alphabet_u_1, R.string.alphabet_v_1, R.string.alphabet_w_1, R.string.alphabet_x_1, R.string.alphabet_y_1, R.string.alphabet_z_1};
    /**
     * 20 ids in order from 1 to 20, the same count as numberImageNames.
     */
    public static int[] speechNumberNameIds = new int[]{R.string.speech_number_1, R.string.speech_number_2, R.string.speech_number_3, R.string.speech_number_4, R.string.speech_number_5, R.string.speech_number_6, R.string.speech_number_7, R.string.speech_number_8, R.string.speech_number_9, R.string.speech_number_10, R.string.speech_number_11, R.string.speech_number_12, R.string.speech_number_13, R.string.speech_number_14, R.string.speech_number_15, R.string.speech_number_16, R.string.speech_number_17, R.string.speech_number_18, R.string.speech_number_19, R.string.speech_number_20};
    /**
     * 31 ids in order from 1 to 31, one for each sport image name.
     */
    public static int[] sportNameIds = new int[]{R.string.sport_1, R.string.sport_2, R.string.sport_3, R.string.sport_4, R.string.sport_5, R.string.sport_6, R.string.sport_7, R.string.sport_8, R.string.sport_9, R.string.sport_10, R.string.sport_11, R.string.sport_12, R.string.sport_13, R.string.sport_14, R.string.sport_15, R.string.sport_16, R.string.sport_17, R.string.sport_18, R.string.sport_19, R.string.sport_20, R.string.sport_21, R.string.sport_22, R.string.sport_23, R.string.sport_24, R.string.sport_25, R.string.sport_26, R.string.sport_27, R.string.sport_28, R.string.sport_29, R.string.sport_30, R.string.sport_31};
    /**
     * 25 ids in order from 1 to 25, one for each stationery image name.
     */
    public static int[] stationeryNameIds = new int[]{R.string.stationery_1, R.string.stationery_2, R.string.stationery_3, R.string.stationery_4, R.string.stationery_5, R.string.stationery_6, R.string.stationery_7, R.string.stationery_8, R.string.stationery_9, R.string.stationery_10, R.string.stationery_11, R.string.stationery_12, R.string.stationery_13, R.string.stationery_14, R.string.stationery_15, R.string.stationery_16, R.string.stationery_17, R.string.stationery_18, R.string.stationery_19, R.string.stationery_20, R.string.stationery_21, R.string.stationery_22, R.string.stationery_23, R.string.stationery_24, R.string.stationery_25};
    /**
     * 39 ids in order from 1 to 39, one for each vegetable image name.
     */
    public static int[] vegetableNameIds = new int[]{R.string.vegetable_1, R.string.vegetable_2, R.string.vegetable_3, R.string.vegetable_4, R.string.vegetable_5, R.string.vegetable_6, R.string.vegetable_7, R.string.vegetable_8, R.string.vegetable_9, R.string.vegetable_10, R.string.vegetable_11, R.string.vegetable_12, R.string.vegetable_13, R.string.vegetable_14, R.string.vegetable_15, R.string.vegetable_16, R.string.vegetable_17, R.string.vegetable_18, R.string.vegetable_19, R.string.vegetable_20, R.string.vegetable_21, R.string.vegetable_22, R.string.vegetable_23, R.string.vegetable_24, R.string.vegetable_25, R.string.vegetable_26, R.string.vegetable_27, R.string.vegetable_28, R.string.vegetable_29, R.string.vegetable_30, R.string.vegetable_31, R.string.vegetable_32, R.string.vegetable_33, R.string.vegetable_34, R.string.vegetable_35, R.string.vegetable_36, R.string.vegetable_37, R.string.vegetable_38, R.string.vegetable_39};
    /**
     * 26 ids in order from 1 to 26, one for each vehicle image name.
     */
    public static int[] vehicleNameIds = new int[]{R.string.vehicle_1, R.string.vehicle_2, R.string.vehicle_3, R.string.vehicle_4, R.string.vehicle_5, R.string.vehicle_6, R.string.vehicle_7, R.string.vehicle_8, R.string.vehicle_9, R.string.vehicle_10, R.string.vehicle_11, R.string.vehicle_12, R.string.vehicle_13, R.string.vehicle_14, R.string.vehicle_15, R.string.vehicle_16, R.string.vehicle_17, R.string.vehicle_18, R.string.vehicle_19, R.string.vehicle_20, R.string.vehicle_21, R.string.vehicle_22, R.string.vehicle_23, R.string.vehicle_24, R.string.vehicle_25, R.string.vehicle_26};

    // Decodes Base64 text into a US-ASCII string; values starting with "http" are returned unchanged.
    public static String decodeBase64(String str) {
        // A null argument fails here with a NullPointerException, before any length check runs.
        if (str.startsWith("http")) {
            return str;
        }
        // getBytes() uses the platform default charset. Each resulting byte, not each char, is one
        // Base64 input symbol, so length counts bytes.
        byte[] bytes = str.getBytes();
        int length = bytes.length;
        // i walks the input bytes from 0 up to the exclusive end i2, which here equals length.
        int i = 0;
        int i2 = length + 0;
        if (i2 > bytes.length) {
            throw new IllegalArgumentException(String.format("Source array with length %d cannot have offset of %d and process %d bytes.", new Object[]{Integer.valueOf(bytes.length), Integer.valueOf(0), Integer.valueOf(length)}));
        }
        byte[] bArr;
        // Empty input gives an empty byte array, and therefore the empty string, without touching
        // the decode table.
        if (length == 0) {
            bArr = new byte[0];
        } else if (length < 4) {
            // Input of one to three bytes is rejected, because a complete Base64 group needs four
            // symbols.
            throw new IllegalArgumentException(TextUtils2.concatInt("Base64-encoded string must have at least four characters, but length specified was ", length));
        } else {
            // bArr first serves as the decode table, indexed by input byte value. The same
            // variable later holds the trimmed result.
            bArr = Base64Tables.getDecodabet(0);
            // Upper bound on output size, since four symbols give at most three bytes. For
            // example, 8 symbols allow 8*3/4 = 6 bytes; integer division drops any remainder, so 5
            // symbols allow 3.
            int i3 = (length * 3) / 4;
            byte[] bArr2 = new byte[i3];
            // Collects the four kept symbols of the current group before they are combined.
            byte[] bArr3 = new byte[4];
            // i4 counts the symbols already placed in bArr3 (0 to 3). i6 is the next write offset
            // in bArr2 and ends as the number of bytes produced.
            int i4 = 0;
            int i6 = 0;
            while (i < i2) {
                // Masking with 255 turns the signed byte into an index from 0 to 255, so bytes
                // above 127 never give a negative index.
                byte b = bArr[bytes[i] & 255];
                // Table entries below -5 mark bytes that are not allowed at all. The error reports
                // the byte value and its position.
                if (b < (byte) -5) {
                    throw new Base64Tables.Base64DecodeException(String.format("Bad Base64 input character decimal %d in array position %d", new Object[]{Integer.valueOf(bytes[i] & 255), Integer.valueOf(i)}));
                } else if (b >= (byte) -1) {
                    int i7 = i4 + 1;
                    bArr3[i4] = bytes[i];
                    // When i7 reaches 4, a full group of four kept symbols is ready to become up
                    // to three bytes.
                    if (i7 > 3) {
                        int i8;
                        // b is reused as the number of output bytes this group yields. It starts
                        // at 1, the count for the case where the third symbol is padding.
                        b = (byte) 1;
                        // A group is decoded only if three bytes still fit after offset i6, even
                        // when padding means fewer will be written. With i3 = 6, offsets 0 and 3
                        // pass, while 6 would fail because 6 + 2 >= 6. This check also sets i8 for
                        // the last byte of a full group.
                        if (i6 < 0 || (i8 = i6 + 2) >= i3) {
                            throw new IllegalArgumentException(String.format("Destination array with length %d cannot have offset of %d and still store three bytes.", new Object[]{Integer.valueOf(i3), Integer.valueOf(i6)}));
                        }
                        bArr = Base64Tables.getDecodabet(0);
                        // 61 is the ASCII code of '='. Padding in the third position leaves two
                        // data symbols, or 12 bits, whose top 8 form one byte. For example, values
                        // 19 and 22 give 19<<18 | 22<<12 = 5070848, and 5070848 >>> 16 = 77.
                        if (bArr3[2] == (byte) 61) {
                            bArr2[i6] = (byte) ((((bArr[bArr3[0]] & 255) << 18) | ((bArr[bArr3[1]] & 255) << 12)) >>> 16);
                        } else if (bArr3[3] == (byte) 61) {
                            int i9 = (((bArr[bArr3[0]] & 255) << 18) | ((bArr[bArr3[1]] & 255) << 12)) | ((bArr[bArr3[2]] & 255) << 6);
                            bArr2[i6] = (byte) (i9 >>> 16);
                            bArr2[i6 + 1] = (byte) (i9 >>> 8);
                            b = (byte) 2;
                        } else {
                            // Four data symbols pack 24 bits, each shifted into its 6-bit slot.
                            // For example, values 19, 22, 5 and 46 give 4980736 + 90112 + 320 + 46
                            // = 5071214, whose three bytes are 77, 97 and 110. i4 is borrowed to
                            // hold this packed value, which is why it is set back to 0 below.
                            i4 = (((((bArr[bArr3[0]] & 255) << 18) | ((bArr[bArr3[1]] & 255) << 12)) | ((bArr[bArr3[2]] & 255) << 6)) | (bArr[bArr3[3]] & 255));
                            bArr2[i6] = (byte) (i4 >> 16);
                            bArr2[i6 + 1] = (byte) (i4 >> 8);
                            // i8 was set to i6 + 2 by the capacity check, so the last byte lands
                            // in the group's third slot.
                            bArr2[i8] = (byte) i4;
                            b = (byte) 3;
                        }
                        // Advances the write offset by the 1, 2 or 3 bytes this group produced.
                        i6 += b;
                        // If the symbol that completed the group is '=', decoding stops, so any
                        // input after a group ending in padding is ignored.
                        if (bytes[i] == (byte) 61) {
                            break;
                        }
                        // Starts a new group. The reset also clears the packed value the
                        // four-symbol branch stored in i4.
                        i4 = 0;
                    } else {
                        // The group is not full yet, so the updated count is kept and the loop
                        // moves on to the next input byte.
                        i4 = i7;
                    }
                }
                i++;
            }
            // Copies only the bytes actually written. For example, 8 symbols ending in "==" give a
            // 6-byte buffer; the first group writes 3 bytes and the second 1, so the result holds
            // 4.
            bArr = new byte[i6];
            System.arraycopy(bArr2, 0, bArr, 0, i6);
        }
        // The bytes are read as US-ASCII. The String constructor replaces any byte above 127 with
        // the replacement character instead of throwing.
        return new String(bArr, Charset.forName("US-ASCII"));
    }

    /**
     * Starts from the absolute path of the app's cache directory and passes the builder, the
     * literal "/Kids/" and str to TextUtils2.appendTwo, returning whatever that helper produces.
     * context must be non-null because getCacheDir is called on it.
     */
    public static String getKidsCachePath(Context context, String str) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(context.getCacheDir().getAbsolutePath());
        String folderName = StudyModePlayActviity.kidsFolder;
        return TextUtils2.appendTwo(stringBuilder, "/Kids/", str);
    }
}
