package stubs;

import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Starts the game's network stand-ins on loopback: the asset server (category zips), the
 * remote-config server, the update server, the ad server and the measurement upload server. main() runs them until the process is stopped and
 * prints the settings that point the game at them; tests start them in-process with start(0)
 * (free ports) and set the same properties through pointGameAtStandIns().
 */
public final class StubServers {
    public final AssetServer assets;
    public final ConfigServer config;
    public final UpdateServer update;
    public final AdServer ads;
    public final MeasurementServer measurement;

    public StubServers(AssetServer assets, ConfigServer config, UpdateServer update, AdServer ads, MeasurementServer measurement) {
        this.assets = assets;
        this.config = config;
        this.update = update;
        this.ads = ads;
        this.measurement = measurement;
    }

    /** Starts the five servers from basePort on (0: free ports); updateAnswer is the update server's file. */
    public static StubServers start(int basePort, Path updateAnswer) throws IOException {
        AssetServer assets = new AssetServer(basePort);
        ConfigServer config = new ConfigServer(basePort == 0 ? 0 : basePort + 1);
        UpdateServer update = new UpdateServer(basePort == 0 ? 0 : basePort + 2, updateAnswer);
        AdServer ads = new AdServer(basePort == 0 ? 0 : basePort + 3);
        MeasurementServer measurement = new MeasurementServer(basePort == 0 ? 0 : basePort + 4);
        assets.server.start();
        config.server.start();
        update.server.start();
        ads.server.start();
        measurement.server.start();
        return new StubServers(assets, config, update, ads, measurement);
    }

    public String assetsUrl() {
        return "http://127.0.0.1:" + assets.server.getAddress().getPort();
    }

    public String configUrl() {
        return "http://127.0.0.1:" + config.server.getAddress().getPort();
    }

    public String updateUrl() {
        return "http://127.0.0.1:" + update.server.getAddress().getPort() + "/api/More_Database_App/";
    }

    public String adsUrl() {
        return "http://127.0.0.1:" + ads.server.getAddress().getPort();
    }

    public String measurementAuthority() {
        return "127.0.0.1:" + measurement.server.getAddress().getPort();
    }

    /** Sets the system properties the game reads to reach the stand-ins. */
    public void pointGameAtStandIns() {
        System.setProperty("assets.server.url", assetsUrl());
        System.setProperty("remoteconfig.server.url", configUrl());
        System.setProperty("update.server.url", updateUrl());
        System.setProperty("ads.server.url", adsUrl());
        System.setProperty("measurement.config.url_scheme", "http");
        System.setProperty("measurement.config.url_authority", measurementAuthority());
    }

    public void stop() {
        assets.server.stop(0);
        config.server.stop(0);
        update.server.stop(0);
        ads.server.stop(0);
        measurement.server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int basePort = args.length > 0 ? Integer.parseInt(args[0]) : 8081;
        Path answer = Paths.get(args.length > 1 ? args[1] : "stubs/data/update.json");
        StubServers servers = start(basePort, answer);
        System.out.println("-Dassets.server.url=" + servers.assetsUrl());
        System.out.println("-Dremoteconfig.server.url=" + servers.configUrl());
        System.out.println("-Dupdate.server.url=" + servers.updateUrl());
        System.out.println("-Dads.server.url=" + servers.adsUrl());
        System.out.println("-Dmeasurement.config.url_scheme=http");
        System.out.println("-Dmeasurement.config.url_authority=" + servers.measurementAuthority());
    }
}
