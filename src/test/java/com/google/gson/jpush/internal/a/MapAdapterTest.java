/*
 * Unit tests of MapAdapter in both key modes, using Gson's own adapters for keys and values so
 * that only the map layout is exercised. write runs a map through the adapter into a string, and
 * read parses a string back. The tests cover the object form, the array-of-pairs form for list
 * keys, a top-level null and the rejection of repeated keys.
 */
package com.google.gson.jpush.internal.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.jpush.af;
import com.google.gson.jpush.al;
import com.google.gson.jpush.b.a_2;
import com.google.gson.jpush.b.d;
import com.google.gson.jpush.k;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.UncheckedIOException;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MapAdapterTest {

    /**
     * The TypeToken subclass keeps the List<Integer> argument, so Gson reads [1,2] back as
     * Integers and the read map equals the written one.
     */
    private static final Type KEY_LIST = new TypeToken<List<Integer>>() {}.getType();

    /** An adapter of the renamed library over one of Gson's. */
    private static <T> al<T> adapter(Type type) {
        // The returned object sends its reader method to Gson's read, rethrowing IOException
        // unchecked, and its writer method to Gson's write.
        @SuppressWarnings("unchecked")
        TypeAdapter<T> gson = (TypeAdapter<T>) new Gson().getAdapter(TypeToken.get(type));
        return new al<T>() {
            @Override
            public T a(a_2 reader) {
                try {
                    return gson.read(reader);
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }

            @Override
            public void a(d writer, T value) throws IOException {
                gson.write(writer, value);
            }
        };
    }

    private static <K> MapAdapter<K, Integer> mapAdapter(boolean complexKeys, Type keyType) {
        return new MapAdapter<K, Integer>(new l(complexKeys), new k(), keyType, adapter(keyType),
                Integer.class, adapter(Integer.class), LinkedHashMap::new);
    }

    private static <K> String write(MapAdapter<K, Integer> adapter, Map<K, Integer> map)
            throws IOException {
        StringWriter json = new StringWriter();
        adapter.a(new d(json), map);
        return json.toString();
    }

    private static <K> Map<K, Integer> read(MapAdapter<K, Integer> adapter, String json) {
        return adapter.a(new a_2(new StringReader(json)));
    }

    @Test
    public void objectFormRoundTrip() throws IOException {
        Map<String, Integer> map = new LinkedHashMap<>();
        map.put("a", 1);
        map.put("b", null);
        // Turning complexKeys on still writes String keys as a JSON object; the null value for b
        // is written, and it is read back as an entry.
        for (boolean complexKeys : new boolean[] {false, true}) {
            MapAdapter<String, Integer> adapter = mapAdapter(complexKeys, String.class);
            String json = write(adapter, map);
            assertEquals("{\"a\":1,\"b\":null}", json);
            assertEquals(map, read(adapter, json));
        }
    }

    @Test
    public void complexKeysRoundTripAsArrayOfPairs() throws IOException {
        MapAdapter<List<Integer>, Integer> adapter = mapAdapter(true, KEY_LIST);
        Map<List<Integer>, Integer> map = new LinkedHashMap<>();
        map.put(Arrays.asList(1, 2), 3);
        map.put(Arrays.asList(4), 5);
        String json = write(adapter, map);
        // With list keys, each entry becomes a two-element array [key, value] in insertion order;
        // for example, [1,2] mapped to 3 gives [[1,2],3].
        assertEquals("[[[1,2],3],[[4],5]]", json);
        assertEquals(map, read(adapter, json));
    }

    @Test
    public void jsonNullReadsAsNull() {
        assertNull(read(mapAdapter(false, String.class), "null"));
    }

    @Test
    public void duplicateKeyIsRejectedInBothForms() {
        // Both inputs are read with complexKeys off, so the array form is accepted on read either
        // way; fail is reached only if no af is thrown.
        for (String json : new String[] {"{\"a\":1,\"a\":2}", "[[\"a\",1],[\"a\",2]]"}) {
            try {
                read(mapAdapter(false, String.class), json);
                fail(json);
            } catch (af expected) {
                assertEquals("a", expected.getMessage());
            }
        }
    }
}
