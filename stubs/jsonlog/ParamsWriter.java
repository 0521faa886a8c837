// Stand-in for the network log's params writer: called members only.
package jsonlog;

import android.util.JsonWriter;

import java.io.IOException;

public interface ParamsWriter {
    void writeParams(JsonWriter writer) throws IOException;
}
