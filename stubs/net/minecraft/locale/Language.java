// Stand-in for Minecraft's Language: the English text of each translation key, from every assets/<ns>/lang/en_us.json.
package net.minecraft.locale;

import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.Reader;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

public class Language {
    private static Language instance;
    private final Map<String, String> storage = new HashMap<>();

    /** Loaded on first use from the class path's asset folders. */
    public static synchronized Language getInstance() {
        if (instance == null) {
            instance = new Language();
            try {
                for (URL url : Collections.list(Language.class.getClassLoader().getResources("assets"))) {
                    if (!url.getProtocol().equals("file")) {
                        continue;
                    }
                    List<Path> files;
                    try (Stream<Path> namespaces = Files.list(Path.of(url.toURI()))) {
                        files = namespaces.map(ns -> ns.resolve("lang/en_us.json")).filter(Files::isRegularFile).toList();
                    }
                    for (Path file : files) {
                        try (Reader reader = Files.newBufferedReader(file)) {
                            JsonParser.parseReader(reader).getAsJsonObject().entrySet()
                                    .forEach(entry -> instance.storage.put(entry.getKey(), entry.getValue().getAsString()));
                        }
                    }
                }
            } catch (IOException | java.net.URISyntaxException e) {
                throw new IllegalStateException("Cannot read the language files", e);
            }
        }
        return instance;
    }

    /** The text of the key, or the key itself when no language file has it. */
    public String getOrDefault(String key) {
        return storage.getOrDefault(key, key);
    }

    public boolean has(String key) {
        return storage.containsKey(key);
    }
}
