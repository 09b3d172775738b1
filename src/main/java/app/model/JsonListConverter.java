/*
 * Converts between Integer lists and JSON array text with one shared Gson instance, and turns
 * epoch milliseconds into Firebase Timestamps. toJson and fromJson are inverses: a list written as
 * [1,2,3] reads back through fromJson as an equal list. fromJson parses leniently, then requires
 * that nothing follows the single top-level value, so trailing text after the array makes the call
 * fail. The only state the methods share is the Gson instance.
 */
package app.model;

import com.google.firebase.Timestamp;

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
    /**
     * Shared by toJson and fromJson; a Gson instance can be reused across calls.
     */
    public static final com.google.gson.Gson gson = new com.google.gson.Gson();

    /**
     * Writes an Integer list as a JSON array string, for example [1,2,3]. Write failures are
     * rethrown as JsonIOException.
     */
    public static final String toJson(List<Integer> list) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "list");
        // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
        // writes each element with its Integer adapter.
        Type type = new com.google.gson.reflect.TypeToken<List<? extends Integer>>() {
        }.getType();
        StringWriter stringWriter = new StringWriter();
        try {
            // Keeps the IOException handler below valid
            if (false) {
                throw (IOException) null;
            }
            com.google.gson.stream.JsonWriter jsonWriter = new com.google.gson.stream.JsonWriter(stringWriter);
            jsonWriter.setSerializeNulls(false);
            gson.toJson(list, type, jsonWriter);
        } catch (IOException e) {
            throw new com.google.gson.JsonIOException(e);
        }
        String json = stringWriter.toString();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(list, type)");
        return json;
    }

    /**
     * Parses a JSON array string into a list of Integers. For an empty string, peek hits end of
     * input while isEmpty is still true, so the EOFException is swallowed, result stays null and
     * the not-null check at the end rejects it.
     */
    public static final List<Integer> fromJson(String value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        Type type = new com.google.gson.reflect.TypeToken<List<? extends Integer>>() {
        }.getType();
        Object result = null;
        StringReader stringReader = new StringReader(value);
        com.google.gson.stream.JsonReader jsonReader = new com.google.gson.stream.JsonReader(stringReader);
        jsonReader.setLenient(false);
        jsonReader.setLenient(true);
        // isEmpty turns false only after peek finds a first token; this tells an empty document
        // apart from a truncated one, so "[1," fails with JsonSyntaxException instead of being
        // treated as empty.
        boolean isEmpty = true;
        try {
            // Keeps the EOFException handler below valid
            if (false) {
                throw (EOFException) null;
            }
            jsonReader.peek();
            isEmpty = false;
            // The adapter reads exactly one value and stops after its closing bracket, leaving any
            // trailing text for the check below.
            result = gson.getAdapter(com.google.gson.reflect.TypeToken.get(type)).read(jsonReader);
        } catch (EOFException e) {
            // An empty document reads as null
            if (!isEmpty) {
                throw new com.google.gson.JsonSyntaxException(e);
            }
        } catch (IllegalStateException e) {
            throw new com.google.gson.JsonSyntaxException(e);
        } catch (IOException e) {
            throw new com.google.gson.JsonSyntaxException(e);
        } catch (AssertionError e) {
            AssertionError error = new AssertionError("AssertionError (GSON 2.8.6): " + e.getMessage());
            error.initCause(e);
            throw error;
        } finally {
            // Resetting leniency in finally means the trailing-content check below peeks in strict
            // mode.
            jsonReader.setLenient(false);
        }
        if (result != null) {
            try {
                // Keeps the malformed-JSON handler below valid
                if (false) {
                    throw (com.google.gson.stream.MalformedJsonException) null;
                }
                // Trailing content, such as the 3 in "[1,2] 3", makes this check fail rather than
                // being silently ignored.
                if (jsonReader.peek() != com.google.gson.stream.JsonToken.END_DOCUMENT) {
                    throw new com.google.gson.JsonIOException("JSON document was not fully consumed.");
                }
            } catch (com.google.gson.stream.MalformedJsonException e) {
                throw new com.google.gson.JsonSyntaxException(e);
            } catch (IOException e) {
                throw new com.google.gson.JsonIOException(e);
            }
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result, "gson.fromJson(value, type)");
        return (List) result;
    }

    /**
     * Converts epoch milliseconds into a Firebase Timestamp through java.util.Date; null gives
     * null, and 0 gives the Unix epoch instant.
     */
    public static final Timestamp toDate(Long millis) {
        Timestamp timestamp;
        if (millis == null) {
            timestamp = null;
        } else {
            timestamp = new Timestamp(new Date(millis));
        }
        return timestamp;
    }
}
