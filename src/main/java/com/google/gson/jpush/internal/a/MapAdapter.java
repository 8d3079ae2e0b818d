/*
 * Reads and writes a Map as JSON through separate key and value adapters, with two output layouts
 * chosen at write time. Reading accepts either a bracketed sequence of two-element groups or a
 * named-member block and rejects a key that repeats with an earlier non-null value. Writing uses
 * named members directly when factory.b_3 is false; otherwise it converts every key first and
 * picks the pair layout if any key becomes a t or z element. The static initializer fills STRINGS,
 * whose entries appear in the duplicate-key error and as the name for y-typed keys.
 */
package com.google.gson.jpush.internal.a;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Map;

final class MapAdapter<K, V> extends com.google.gson.jpush.al<Map<K, V>> {
    private static final String[] STRINGS;
    final l factory;
    private final com.google.gson.jpush.al<K> keyAdapter;
    private final com.google.gson.jpush.al<V> valueAdapter;
    private final com.google.gson.jpush.internal.ae<? extends Map<K, V>> constructor;
    
    /**
     * The given key and value adapters are wrapped in y together with the context and the declared
     * type, and every read and write below goes through these wrappers rather than the raw
     * adapters.
     */
    public MapAdapter(final l factory, final com.google.gson.jpush.k context, final Type keyType, final com.google.gson.jpush.al<K> keyTypeAdapter, final Type valueType, final com.google.gson.jpush.al<V> valueTypeAdapter, final com.google.gson.jpush.internal.ae<? extends Map<K, V>> constructor) {
        super();
        this.factory = factory;
        this.keyAdapter = new y<K>(context, keyTypeAdapter, keyType);
        this.valueAdapter = new y<V>(context, valueTypeAdapter, valueType);
        this.constructor = constructor;
    }
    
    @Override
    public final Map<K, V> a(final com.google.gson.jpush.b.a_2 reader) {
        // The token is peeked once and reused: c.i yields null after consuming it, c.a selects the
        // grouped layout, and anything else is read as named members.
        final com.google.gson.jpush.b.c pending;
        if ((pending = reader.f()) == com.google.gson.jpush.b.c.i) {
            reader.j();
            return null;
        }
        final Map<K, V> map = this.constructor.a();
        if (pending == com.google.gson.jpush.b.c.a) {
            // Array form: every entry is a [key, value] pair
            reader.a();
            while (reader.e()) {
                reader.a();
                final K key = this.keyAdapter.a(reader);
                // Duplicates are detected from put's return value, so the error fires only when
                // the key already mapped to a non-null value; the message is STRINGS[1] followed
                // by the key.
                if (map.put(key, this.valueAdapter.a(reader)) != null) {
                    throw new com.google.gson.jpush.af(MapAdapter.STRINGS[1] + key);
                }
                reader.b();
            }
            reader.b();
            return map;
        }
        reader.c();
        while (reader.e()) {
            // u.a.a runs before each key is read, so the key adapter sees the member name in the
            // same position as in the grouped layout.
            com.google.gson.jpush.internal.u.a.a(reader);
            final K key = this.keyAdapter.a(reader);
            if (map.put(key, this.valueAdapter.a(reader)) != null) {
                throw new com.google.gson.jpush.af(MapAdapter.STRINGS[1] + key);
            }
        }
        reader.d();
        return map;
    }
    
    @Override
    public final void a(com.google.gson.jpush.b.d writer, final Map<K, V> map) throws IOException {
        // A null map writes through writer.f() and no surrounding structure is opened.
        if (map == null) {
            writer.f();
            return;
        }
        if (!this.factory.b_3) {
            writer.d();
            for (Map.Entry<K, V> entry : map.entrySet()) {
                // Keys become names through String.valueOf, so a null key is written as the text
                // null and the key adapter is not used on this path.
                writer.a(String.valueOf(entry.getKey()));
                this.valueAdapter.a(writer, entry.getValue());
            }
            writer.e();
            return;
        }
        // All keys must be converted before anything is written, because one complex key switches
        // the whole map to the pair layout; values are kept in a parallel list so index i pairs
        // keys[i] with values[i] in entrySet order.
        final ArrayList<com.google.gson.jpush.w> keys = new ArrayList<com.google.gson.jpush.w>(map.size());
        final ArrayList<V> values = new ArrayList<V>(map.size());
        boolean complexKeys = false;
        for (final Map.Entry<K, V> entry : map.entrySet()) {
            final com.google.gson.jpush.w keyElement = this.keyAdapter.a(entry.getKey());
            keys.add(keyElement);
            values.add(entry.getValue());
            // Example: with three entries where only the second key converts to a t element,
            // complexKeys becomes true and all three entries, including the two simple keys, are
            // written as pairs.
            complexKeys |= keyElement instanceof com.google.gson.jpush.t || keyElement instanceof com.google.gson.jpush.z;
        }
        // Keys that serialize to arrays or objects force the array-of-pairs form
        if (complexKeys) {
            writer.b();
            for (int i = 0; i < keys.size(); ++i) {
                writer.b();
                com.google.gson.jpush.internal.ag.a(keys.get(i), writer);
                this.valueAdapter.a(writer, values.get(i));
                writer.c();
            }
            writer.c();
            return;
        }
        writer.d();
        for (int index = 0; index < keys.size(); ++index) {
            final com.google.gson.jpush.w key = keys.get(index);
            String keyName;
            // A primitive key is named by the first test that holds: k() gives
            // String.valueOf(b()), a() gives Boolean.toString(g()), l() gives c(); a primitive
            // passing none of them stops with AssertionError.
            if (key instanceof com.google.gson.jpush.ac) {
                final com.google.gson.jpush.ac primitive = key.j();
                if (primitive.k()) {
                    keyName = String.valueOf(primitive.b());
                }
                else if (primitive.a()) {
                    keyName = Boolean.toString(primitive.g());
                }
                else {
                    if (!primitive.l()) {
                        throw new AssertionError();
                    }
                    keyName = primitive.c();
                }
            }
            else if (key instanceof com.google.gson.jpush.y) {
                keyName = MapAdapter.STRINGS[0];
            }
            else {
                throw new AssertionError();
            }
            writer.a(keyName);
            this.valueAdapter.a(writer, values.get(index));
        }
        writer.e();
    }
    
    // Decodes the XOR-masked string table
    static {
        // Builds the two-entry array slot by slot: stage -1 stores slot 0 and moves to slot 1 with
        // stage 0, and stage 0 stores slot 1 and only then publishes the array to STRINGS.
        String[] decoded = new String[2];
        int stage = -1;
        String encoded = "";
        int slot = 0;
        decode: while (true) {
            char[] chars = encoded.toCharArray();
            int length = chars.length;
            int pos;
            int skip;
            if (length == 1) {
                pos = 0;
                skip = 0;
            } else {
                pos = 0;
                skip = 1;
            }
            // The skip flag alternates between transforming the character at pos and testing for
            // the end, so each character is changed exactly once; a one-character literal starts
            // in the transform step, longer ones start at the end test.
            while (true) {
                if (skip == 0) {
                    int at = pos;
                    while (true) {
                        char ch = chars[at];
                        int mask;
                        switch (pos % 5) {
                            case 0:
                                mask = 113;
                                break;
                            case 1:
                                mask = 63;
                                break;
                            case 2:
                                mask = 105;
                                break;
                            case 3:
                                mask = 94;
                                break;
                            default:
                                mask = 94;
                                break;
                        }
                        // The mask cycles with pos % 5, so positions 0 and 5 share 113, positions
                        // 1 and 6 share 63, and positions 3 and 4 both use 94.
                        chars[at] = (char) (mask ^ ch);
                        pos++;
                        if (length != 0) {
                            break;
                        }
                        at = length;
                    }
                    skip = 1;
                    continue;
                }
                if (length <= pos) {
                    String value = new String(chars).intern();
                    switch (stage) {
                        case 0:
                            decoded[slot] = value;
                            STRINGS = decoded;
                            break decode;
                        default:
                            decoded[slot] = value;
                            stage = 0;
                            encoded = "";
                            slot = 1;
                            continue decode;
                    }
                }
                skip = 0;
            }
        }
    }
}
