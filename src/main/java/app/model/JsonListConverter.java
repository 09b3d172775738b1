package app.model;

import b7.j_2;

import java.io.EOFException;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Type;
import java.util.Date;
import java.util.List;

/**
 * Class for converting strings to lists
 */
public final class JsonListConverter {
    public static final JsonListConverter INSTANCE = null;
    public static final e9.h_2 gson = new e9.h_2();

    /**
     * Writes an Integer list as a JSON array string, for example [1,2,3]. Write failures are
     * rethrown as e9.n_2.
     */
    public static final String toJson(List<Integer> list) {
        w.f_2.j(list, "list");
        Type type = new k9.a_2<List<? extends Integer>>() {
        }.b;
        StringWriter stringWriter = new StringWriter();
        try {
            // Keeps the IOException handler below valid
            if (false) {
                throw (IOException) null;
            }
            l9.c_2 jsonWriter = new l9.c_2(stringWriter);
            jsonWriter.x = false;
            gson.d(list, type, jsonWriter);
        } catch (IOException e) {
            throw new e9.n_2(e, 0);
        }
        String json = stringWriter.toString();
        w.f_2.i(json, "gson.toJson(list, type)");
        return json;
    }

    /**
     * Parses a JSON array string back into an Integer list.
     */
    public static final List<Integer> fromJson(String str) {
        w.f_2.j(str, "value");
        Type type = new k9.a_2<List<? extends Integer>>() {
        }.b;
        Object result = null;
        StringReader stringReader = new StringReader(str);
        l9.a_2 jsonReader = new l9.a_2(stringReader);
        jsonReader.q = false;
        jsonReader.q = true;
        // isEmpty stays true only until the first read succeeds, so an EOFException there means
        // empty input rather than a truncated document.
        boolean isEmpty = true;
        try {
            // Keeps the EOFException handler below valid
            if (false) {
                throw (EOFException) null;
            }
            jsonReader.S0();
            isEmpty = false;
            result = gson.b(new k9.a_2<>(type)).a(jsonReader);
        } catch (EOFException e) {
            // An empty document reads as null
            if (!isEmpty) {
                throw new e9.n_2(e, 1);
            }
        } catch (IllegalStateException e) {
            throw new e9.n_2(e, 1);
        } catch (IOException e) {
            throw new e9.n_2(e, 1);
        } catch (AssertionError e) {
            AssertionError error = new AssertionError("AssertionError (GSON 2.8.6): " + e.getMessage());
            error.initCause(e);
            throw error;
        } finally {
            jsonReader.q = false;
        }
        // Anything left after the list is rejected, so "[1,2] 3" throws even though "[1,2]"
        // parsed.
        if (result != null) {
            try {
                // Keeps the malformed-JSON handler below valid
                if (false) {
                    throw (l9.d_2) null;
                }
                if (jsonReader.S0() != l9.b_2.END_DOCUMENT) {
                    throw new e9.n_2("JSON document was not fully consumed.", 0);
                }
            } catch (l9.d_2 e) {
                throw new e9.n_2(e, 1);
            } catch (IOException e) {
                throw new e9.n_2(e, 0);
            }
        }
        w.f_2.i(result, "gson.fromJson(value, type)");
        return (List) result;
    }

    /**
     * null maps to null. Otherwise the value is taken as epoch milliseconds: 0 gives the instant
     * 1970-01-01T00:00Z.
     */
    public static final j_2 toDate(Long millis) {
        j_2 timestamp;
        if (millis == null) {
            timestamp = null;
        } else {
            long longValue = millis.longValue();
            timestamp = new j_2(new Date(longValue));
        }
        return timestamp;
    }
}
