// Stand-in for the network log's JSON helpers: called members only.
package jsonlog;

import android.util.JsonWriter;

import java.io.IOException;
import java.util.Map;

public class JsonFields {
    public static void writeHeaders(JsonWriter writer, Map headers) throws IOException {
        writer.name("headers").beginObject();
        for (Object key : headers.keySet()) {
            writer.name((String) key).value((String) headers.get(key));
        }
        writer.endObject();
    }
}
