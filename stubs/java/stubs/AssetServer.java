/*
 * Keeps a catalog of category names to picture names, filled once in the constructor. A zip is
 * built only on the first request for its category and then served from the cache in zips, which
 * is locked so that concurrent requests build it once. register drops any cached zip for its
 * category, so the next request rebuilds it. buildZip writes the PNGs into a temporary folder,
 * zips that folder with AES under PASSWORD, reads the bytes back, and deletes the temporary tree
 * even when a step fails.
 */
package stubs;

import app.drawing.ResourceLists;
import app.studymode.StudyModeResources;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.model.enums.EncryptionMethod;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the asset server the category screens download their pictures from
 * (assets.example / content-host.example). GET of any path ending in "<category>.zip" answers a
 * zip holding the folder "<category>/" with one placeholder PNG per picture name the game's
 * arrays give for that category, encrypted with zip4j (AES) under this stand-in's own password.
 * A category it does not know answers 404.
 */
public final class AssetServer {
    /** The stand-in's own zip password; the remote-config stand-in hands it out as "type". */
    public static final String PASSWORD = "placeholder-pictures-zip";

    public final Map<String, List<String>> catalog = new LinkedHashMap<>();
    public final Map<String, byte[]> zips = new LinkedHashMap<>();
    public final HttpServer server;

    public AssetServer(int port) throws IOException {
        // The categories of StudyModeResources.studyModeShortNames (the zip names study and category
        // mode ask for), with the picture arrays StudyModePlayActviity pairs them with.
        register("Animals", StudyModeResources.animalImageNames);
        register("Birds", StudyModeResources.studyModeImageFileNames);
        register("Numbers", StudyModeResources.numberImageNames);
        register("Alphabet2", StudyModeResources.alphabetImageNames);
        register("Fruit", StudyModeResources.fruitImageNames);
        register("Vegetable", StudyModeResources.vegetableImageNames);
        register("Color", StudyModeResources.colorImageNames);
        register("Flower", StudyModeResources.flowerImageNames);
        register("Food", StudyModeResources.flowerImageNames);
        register("Musical", StudyModeResources.flowerImageNames);
        register("Madicals", StudyModeResources.flowerImageNames);
        register("Time", StudyModeResources.flowerImageNames);
        register("Toys", StudyModeResources.flowerImageNames);
        register("BodyPart", StudyModeResources.bodyPartImageNames);
        register("Shapes", StudyModeResources.shapeImageNames);
        register("Vehicles", StudyModeResources.vehicleImageNames);
        register("Flag", StudyModeResources.countryImageNames);
        register("Sports", StudyModeResources.sportImageNames);
        register("Insects", StudyModeResources.reptileInsectImageNames);
        register("Kitchenware", StudyModeResources.homeImageNames);
        register("Festivals", StudyModeResources.festivalImageNames);
        register("Occupotions", StudyModeResources.occupationImageNames);
        register("Dryfruit", StudyModeResources.dryFruitImageNames);
        register("Classroom", StudyModeResources.stationeryImageNames);
        register("Season", StudyModeResources.seasonImageNames);
        // Level mode's folders, with the picture arrays LevelModeActvity hands AdditionActivity.
        ResourceLists levels = new ResourceLists();
        registerPairs("Shape & real", levels.RealToyImages, levels.ToyImages);
        registerPairs("Learn Shape", levels.shapeImages, levels.shapeTextImages);
        registerPairs("Same Object", levels.ItemImages1, levels.ItemImages);
        registerPairs("Parent&Baby", levels.animalChildrenImages, levels.animalParentsImages);
        registerPairs("Uppercase & Lowercase", levels.lateskImages, levels.letteLigImages);
        registerPairs("Muliplication", levels.SightWordImagesNumbers, levels.SightWordImages);
        registerPairs("Count Object", levels.NumbersRImages, levels.NumbersLImages);
        registerPairs("Filling The Blank", levels.HouseImages1, levels.HouseImages2);
        registerPairs("Opposite Word", levels.SightFWordRImages, levels.SightFWordLImages);
        registerPairs("Learn Colours", levels.colorImages, levels.colorImagesb);
        registerPairs("Learn body parts", levels.BodyPartsImages, levels.BodyPartsImagesB);
        registerPairs("Find Full Fruit", levels.FullFruitImages, levels.HalfFruitImages);
        registerPairs("AnimalHouse", levels.HouseImages, levels.HouseImages1A);
        registerPairs("Aditions", levels.AnswerImageNames, levels.QeustionImageNames);
        registerPairs("Alphabet & Object", levels.AlphabetImageList, levels.AlphabetList);
        registerPairs("Big us Small", levels.SmallToy, levels.BigToy);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    /** Adds or replaces a category; names without an extension get ".png". */
    public void register(String category, String... names) {
        catalog.put(category, Arrays.asList(names));
        synchronized (zips) {
            zips.remove(category);
        }
    }

    /** Adds a folder holding the pictures of both arrays, each name once. */
    public void registerPairs(String folder, String[] right, String[] left) {
        Set<String> names = new LinkedHashSet<>(Arrays.asList(right));
        names.addAll(Arrays.asList(left));
        register(folder, names.toArray(new String[0]));
    }

    public void handle(HttpExchange exchange) throws IOException {
        String path = URLDecoder.decode(exchange.getRequestURI().getRawPath(), "UTF-8");
        String name = path.substring(path.lastIndexOf('/') + 1);
        byte[] body = null;
        if ("GET".equals(exchange.getRequestMethod()) && name.endsWith(".zip")) {
            body = zipFor(name.substring(0, name.length() - ".zip".length()));
        }
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", "application/zip");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The encrypted zip of a category, made on first request; null for an unknown category. */
    public byte[] zipFor(String category) throws IOException {
        List<String> names = catalog.get(category);
        if (names == null) {
            return null;
        }
        synchronized (zips) {
            byte[] zip = zips.get(category);
            if (zip == null) {
                zip = buildZip(category, names);
                zips.put(category, zip);
            }
            return zip;
        }
    }

    public static byte[] buildZip(String category, List<String> names) throws IOException {
        File work = Files.createTempDirectory("asset-stand-in").toFile();
        try {
            File folder = new File(work, category);
            folder.mkdirs();
            for (String picture : names) {
                String fileName = picture.contains(".") ? picture : picture + ".png";
                Files.write(new File(folder, fileName).toPath(), PlaceholderPng.make(picture));
            }
            File zipPath = new File(work, category + ".zip");
            ZipParameters parameters = new ZipParameters();
            parameters.setEncryptFiles(true);
            parameters.setEncryptionMethod(EncryptionMethod.AES);
            try (ZipFile zip = new ZipFile(zipPath, PASSWORD.toCharArray())) {
                zip.addFolder(folder, parameters);
            }
            return Files.readAllBytes(zipPath.toPath());
        } finally {
            deleteTree(work);
        }
    }

    private static void deleteTree(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteTree(child);
            }
        }
        file.delete();
    }
}
