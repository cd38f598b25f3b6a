/*
 * Part of the stand-in server for the app's backend (see StubServer): the data it answers from. Every
 * <name>.json file of the data folder is read at start into one JSON tree under <name> (member, profiles,
 * relationships, inbox, chats, products, counts, config, experiments, orders ...). Routes read and change
 * these trees; changes last as long as the server runs and the files on disk stay as the user wrote them.
 * "${server}" in a file stands for the server's own URL (photos/ are served under it).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.TreeMap;

public final class Data {

    final File dir;
    private final Map<String, JsonElement> files = new TreeMap<>();

    private Data(File dir) {
        this.dir = dir;
    }

    static Data load(File dir, String serverUrl) throws IOException {
        Data data = new Data(dir);
        File[] list = dir.listFiles((d, name) -> name.endsWith(".json"));
        if (list == null) throw new IOException("no data folder: " + dir.getAbsolutePath());
        for (File f : list) {
            String name = f.getName().substring(0, f.getName().length() - ".json".length());
            String text = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
            data.files.put(name, JsonParser.parseString(text.replace("${server}", serverUrl)));
        }
        return data;
    }

    /** The tree of <name>.json, or null when there is no such file. */
    public synchronized JsonElement get(String name) {
        return files.get(name);
    }

    public synchronized void put(String name, JsonElement value) {
        files.put(name, value);
    }

    /** The object of <name>.json; a missing file starts as an empty object. */
    public synchronized JsonObject object(String name) {
        return files.computeIfAbsent(name, n -> new JsonObject()).getAsJsonObject();
    }

    /** The array of <name>.json; a missing file starts as an empty array. */
    public synchronized JsonArray array(String name) {
        return files.computeIfAbsent(name, n -> new JsonArray()).getAsJsonArray();
    }

    /** The first object of array <name> whose field key has the given value, or null. */
    public synchronized JsonObject find(String name, String key, String value) {
        for (JsonElement e : array(name)) {
            JsonElement field = e.getAsJsonObject().get(key);
            if (field != null && !field.isJsonNull() && field.getAsString().equals(value)) return e.getAsJsonObject();
        }
        return null;
    }
}
