/*
 * Reads any JSON value into plain Java values and writes values by delegating to the adapter the
 * factory supplies for their runtime class. Arrays become ArrayList, objects become LinkedTreeMap,
 * and scalars go through readPrimitive, where numbers follow the ToNumberPolicy. Reading avoids
 * recursion: open containers are kept on an ArrayDeque, so deep nesting uses heap rather than call
 * stack.
 */
package unnamed;

import com.nimbusds.jose.shaded.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ObjectTypeAdapter extends JsonAdapter {
    public final AdapterFactory gson;
    public final ToNumberPolicy toNumberStrategy;

    static {
        new NumberAdapterFactory(ToNumberPolicy.DOUBLE, 1);
    }

    public ObjectTypeAdapter(AdapterFactory gson, ToNumberPolicy toNumberStrategy) {
        this.gson = gson;
        this.toNumberStrategy = toNumberStrategy;
    }

    @Override
    public final Object read(JsonReader jsonReader) throws MalformedJsonException {
        final int token = jsonReader.peek();
        // Ordinal 0 opens an array and ordinal 2 an object; any other token is a scalar for
        // readPrimitive.
        final int ordinal = ObjectUtils.ordinal(token);
        final Object readPrimitive;
        if (ordinal != 0) {
            if (ordinal == 2) {
                jsonReader.beginObject();
                readPrimitive = new LinkedTreeMap(true);
            }
            else {
                readPrimitive = null;
            }
        }
        else {
            jsonReader.beginArray();
            readPrimitive = new ArrayList();
        }
        if (readPrimitive == null) {
            // A top-level scalar is returned without using the stack.
            return readPrimitive(jsonReader, token);
        }
        // nested containers are read iteratively, keeping the open parents on a stack
        final ArrayDeque<Object> arrayDeque = new ArrayDeque<Object>();
        Object o = readPrimitive;
        while (true) {
            // The current container is exhausted: its closing bracket is consumed according to its
            // type, and an empty stack means it is the top-level value.
            if (!jsonReader.hasNext()) {
                if (o instanceof List) {
                    jsonReader.endArray();
                }
                else {
                    jsonReader.endObject();
                }
                if (arrayDeque.isEmpty()) {
                    return o;
                }
                // The parent resumes; the finished child was already stored in it when it was
                // opened.
                o = arrayDeque.removeLast();
            }
            else {
                String s = null;
                if (o instanceof Map) {
                    // Names are read only inside objects; inside arrays s stays null.
                    s = jsonReader.nextName();
                }
                final int childToken = jsonReader.peek();
                final int ordinal2 = ObjectUtils.ordinal(childToken);
                int n = 0;
                Object o2;
                if (ordinal2 != 0) {
                    if (ordinal2 == 2) {
                        jsonReader.beginObject();
                        o2 = new LinkedTreeMap(true);
                    }
                    else {
                        o2 = null;
                    }
                }
                else {
                    jsonReader.beginArray();
                    o2 = new ArrayList();
                }
                if (o2 != null) {
                    // Set when the child is a container, so the loop descends into it below.
                    n = 1;
                }
                Object o3 = o2;
                if (o2 == null) {
                    o3 = readPrimitive(jsonReader, childToken);
                }
                // The child is stored in its parent before its contents are read, so the parent
                // holds the same instance that is filled later; for [{"a":1}] the map is added to
                // the list, the list is pushed, "a" maps to 1, and popping returns the list.
                if (o instanceof List) {
                    ((List<Object>)o).add(o3);
                }
                else {
                    ((Map<String, Object>)o).put(s, o3);
                }
                if (n != 0) {
                    // The parent is saved on the stack and the new container becomes the one being
                    // filled.
                    arrayDeque.addLast(o);
                    o = o3;
                }
            }
        }
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        Class<?> clazz = obj.getClass();
        AdapterFactory gson = this.gson;
        gson.getClass();
        // For a plain Object the factory returns an ObjectTypeAdapter, and delegating to it would
        // lead back into this method, so an empty object is written instead.
        JsonAdapter adapter = gson.getAdapter(new TypeToken(clazz));
        if (adapter instanceof ObjectTypeAdapter) {
            jsonWriter.beginObject();
            jsonWriter.endObject();
        } else {
            adapter.write(jsonWriter, obj);
        }
    }

    public final Serializable readPrimitive(JsonReader reader, int token) throws MalformedJsonException {
        switch (ObjectUtils.ordinal(token)) {
            case 5:
                return reader.nextString();
            case 6:
                // The number's Java type is chosen by toNumberStrategy.
                return this.toNumberStrategy.readNumber(reader);
            case 7:
                return reader.nextBoolean();
            case 8:
                reader.nextNull();
                return null;
            default:
                // Any other token cannot start a value here and raises IllegalStateException
                // naming the token.
                throw new IllegalStateException("Unexpected token: ".concat(HashCombiner.name(token)));
        }
    }
}
