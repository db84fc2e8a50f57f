/*
 * Written from its caller (TitleNormalizer's static initializer, `by lazy` with kind 14): the
 * function that builds TitleNormalizer's keyword table on first use. Each genre key of
 * genreKeywords keeps its keywords, each wrapped in one space on either side, so that in
 * detectGenres they match only whole words of the space-padded slug ("ask" finds " ask " but not
 * "maske").
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class Initializer implements Function0 {
    public final byte kind;

    public Initializer(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 14) {
            throw new IllegalStateException("Initializer kind " + kind);
        }
        LinkedHashMap<String, List<String>> table = new LinkedHashMap<>();
        for (Map.Entry entry : (Iterable<Map.Entry>) TitleNormalizer.genreKeywords.entrySet()) {
            ArrayList<String> padded = new ArrayList<>();
            for (Object keyword : (List) entry.getValue()) {
                padded.add(" " + keyword + " ");
            }
            table.put((String) entry.getKey(), padded);
        }
        return table;
    }
}
