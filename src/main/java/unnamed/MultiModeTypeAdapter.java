/*
 * Reads and writes JSON for three kinds of values, with the mode fixed by whichever constructor
 * ran. Enum mode builds lookup tables from the enum's constants. Map mode reads and writes maps
 * through two wrapper instances it creates itself. Wrapper mode delegates to an inner adapter and
 * may switch to an adapter for the value's runtime class when writing. The three Object fields
 * change type with the mode, so every access casts them.
 */
package unnamed;

import com.nimbusds.jose.shaded.gson.JsonSyntaxException;
import com.nimbusds.jose.shaded.gson.internal.ObjectConstructor;
import com.nimbusds.jose.shaded.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.security.AccessController;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/// Adapter that handles multiple modes of operation:
/// 0 = map adapter, 1 = runtime type wrapper, 2 = enum adapter.
/// The meaning of the three object fields depends on the mode.
public final class MultiModeTypeAdapter 
extends JsonAdapter
{
	/**
	 * Mode 0 holds the key wrapper, the value wrapper and an ObjectConstructor. Mode 1 holds the
	 * parent factory, the delegate adapter and the declared Type. Mode 2 holds the three HashMaps
	 * set up in the enum constructor.
	 */
	public final Object keyAdapter;
    public final Object valueAdapter;
    public final Object runtimeType;
	public final int mode;


	public MultiModeTypeAdapter(Class classOfT) 
    {
		this.mode = 2; // Enum
		
        this.keyAdapter = new HashMap(); // name (or alternate name) to constant
        this.valueAdapter = new HashMap(); // toString() to constant
        this.runtimeType = new HashMap(); // constant to name

        try 
        {
            // Each field's value is read statically with a null receiver. The cast to Enum throws
            // if a returned field holds anything else.
            for (Field constantField : 
            AccessController.doPrivileged(new DeclaredFieldsAction(1, classOfT))) 
            {
                Object value = constantField.get((Object)null);
                String name = ((Enum)value).name();
                String customValue = ((Enum)value).toString();
                EnumLabel annotation = constantField.getAnnotation(EnumLabel.class);
                // An EnumLabel value replaces name() as the serialized name, and each alternate is
                // also accepted on read. For example, label "a" with alternate "b" reads both
                // strings to the constant and writes "a".
                if (annotation != null) 
                {
                    name = annotation.value();
                    for (String alternate : annotation.alternate()) {
                        ((HashMap)this.keyAdapter).put(alternate, value);
                    }
                }
                ((HashMap)this.keyAdapter).put(name, value);
                ((HashMap)this.valueAdapter).put(customValue, value);
                ((HashMap)this.runtimeType).put(value, name);
            }
        }
        catch (IllegalAccessException e) 
        {
            // A reflection access failure is rethrown unchecked, so the constructor never returns
            // with partly filled tables.
            throw new AssertionError(e);
        }
    }


	/**
	 * Mode 0: map adapter. Keys and values are wrapped in runtime type wrappers.
	 */
	public MultiModeTypeAdapter(
		MapAdapterFactory factory,
		AdapterFactory parent, 
		Type keyType, 
		JsonAdapter keyAdapter,
		Type valueType,
		JsonAdapter valueAdapter, 
		ObjectConstructor objectConstructor)
	{
		this.mode = 0; // Map

		// Both sides are wrapped in mode-1 adapters so that writing can pick an adapter for each
		// value's runtime class.
		this.keyAdapter = new MultiModeTypeAdapter(parent, keyAdapter, keyType);
		this.valueAdapter = new MultiModeTypeAdapter(parent, valueAdapter, valueType);
		this.runtimeType = objectConstructor;
	}

	/**
	 * Mode 1: runtime type wrapper.
	 */
	public MultiModeTypeAdapter(
		AdapterFactory parent,
		JsonAdapter adapter,
		Type runtimeType)
	{
		this.mode = 1; // Wrapper

		this.keyAdapter = parent;
		this.valueAdapter = adapter;
		this.runtimeType = runtimeType;
	}


	@Override
    public final Object read(JsonReader jsonReader) 
    throws MalformedJsonException, MalformedURLException, UnknownHostException 
    {
		switch (this.mode) {
		case 0: // Map
			// The first token selects the layout: null, an array of pairs, or otherwise an object.
			int token = jsonReader.peek();
			// 9: null
			if (token == 9) {
				jsonReader.nextNull();
				return null;
			}
			// A new map is created for each non-null read. Keys and values are read through each
			// wrapper's inner adapter, not through a runtime-type choice.
			Map map = (Map)((ObjectConstructor)this.runtimeType).construct();
			// 1: array of [key, value] pairs
			if (token == 1) {
				// Pair layout, for example [[1,"x"],[2,"y"]]: each inner array is read as one key
				// followed by one value.
				jsonReader.beginArray();
				while (jsonReader.hasNext()) {
					jsonReader.beginArray();
					Object key = ((JsonAdapter)((MultiModeTypeAdapter)this.keyAdapter).valueAdapter).read(jsonReader);
					Object value = ((JsonAdapter)((MultiModeTypeAdapter)this.valueAdapter).valueAdapter).read(jsonReader);
					// If a key repeats and its earlier value was non-null, the read stops with a
					// JsonSyntaxException naming the key.
					Object previous = map.put(key, value);
					if (previous != null) {
						throw new JsonSyntaxException(StringFormats.withPrefix(key, "duplicate key: "));
					}
					jsonReader.endArray();
				}
				jsonReader.endArray();
			} else {
				jsonReader.beginObject();
				while (jsonReader.hasNext()) {
					// The reader's peeked state is rewritten directly so the pending property name
					// is reported as a value, letting the key adapter read it with its ordinary
					// value methods.
					JsonReaderInternalAccess.INSTANCE.getClass();
					// Promote the pending name token to a value token
					int p = jsonReader.peeked;
					// Zero means nothing has been peeked yet, so doPeek fills it in first.
					if (p == 0) {
						p = jsonReader.doPeek();
					}
					if (p == 13) {
						jsonReader.peeked = 9;
					} else if (p == 12) {
						jsonReader.peeked = 8;
					} else {
						// Any peek other than the three name forms means no property name is
						// pending here, and the read fails.
						if (p != 14) {
							throw jsonReader.unexpectedTokenError("a name");
						}
						jsonReader.peeked = 10;
					}
					Object key = ((JsonAdapter)((MultiModeTypeAdapter)this.keyAdapter).valueAdapter).read(jsonReader);
					Object value = ((JsonAdapter)((MultiModeTypeAdapter)this.valueAdapter).valueAdapter).read(jsonReader);
					Object previous = map.put(key, value);
					if (previous != null) {
						throw new JsonSyntaxException(StringFormats.withPrefix(key, "duplicate key: "));
					}
				}
				jsonReader.endObject();
			}
			return map;
		case 1:
			// Reading ignores runtime types and always uses the wrapped adapter.
			return ((JsonAdapter)this.valueAdapter).read(jsonReader);
		default:
			Object constant;

			if (jsonReader.peek() == 9) 
			{
				jsonReader.nextNull();
				return null;
			}

			// Non-null input must be a string. Serialized names are tried first and toString
			// values second, and an unknown string yields null rather than an error.
			String name = jsonReader.nextString();
			// name (or alternate name) to constant
			constant = ((HashMap)this.keyAdapter).get(name);
			if (constant == null) {
				// toString() to constant
				constant = ((HashMap)this.valueAdapter).get(name);
			}
			return constant;
		}
    }

	@Override
    public final void write(JsonWriter jsonWriter, Object object) 
    throws IOException 
    {
		switch (this.mode) {
			case 0: { // Map
				Map map = (Map)object;
				MultiModeTypeAdapter valueTypeAdapter = (MultiModeTypeAdapter)this.valueAdapter;
				if (map == null) {
					jsonWriter.nullValue();
					return;
				}
				jsonWriter.beginObject();
				for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
					// Keys are written with String.valueOf, so any key type produces a name, and a
					// null key becomes "null". Output is always the object layout.
					jsonWriter.name(String.valueOf(entry.getKey()));
					// Each value goes through the value wrapper's mode-1 write, which may swap in
					// a runtime-class adapter.
					valueTypeAdapter.write(jsonWriter, entry.getValue());
				}
				jsonWriter.endObject();
				break;
			}
			case 1: // TypeAdapterRuntimeTypeWrapper
			{
				JsonAdapter jsonAdapter = (JsonAdapter)this.valueAdapter;
				Type type = (Type)this.runtimeType;
				Type dominantType = type;
				// Only a declared Class or TypeVariable is replaced by the value's class. For
				// example, a declared Object holding Integer 5 switches to Integer, while a
				// parameterized declared type is kept.
				if (object != null && (dominantType instanceof Class || dominantType instanceof TypeVariable<?>)) {
					dominantType = object.getClass();
				}
				if (dominantType != type) {
					TypeToken typeKey = new TypeToken(dominantType);
					JsonAdapter runtimeTypeAdapter = ((AdapterFactory)this.keyAdapter).getAdapter(typeKey);
					// A PlaceholderAdapter from the runtime lookup is used only if the declared
					// adapter, after following DelegatingAdapter links, is also one. Any other
					// runtime adapter always replaces the declared one.
					if (runtimeTypeAdapter instanceof PlaceholderAdapter) 
					{
						JsonAdapter candidate = jsonAdapter;
						while (candidate instanceof DelegatingAdapter) 
						{
							JsonAdapter r = ((DelegatingAdapter)candidate).delegate;
							if (r == null) {
								throw new IllegalStateException("Adapter for type with cyclic dependency has been used before dependency has been resolved");
							}
							// A delegate that points to itself ends the walk, so the loop cannot
							// run forever.
							if (r == candidate) break;
							candidate = r;
						}
						if (candidate instanceof PlaceholderAdapter) {
							jsonAdapter = runtimeTypeAdapter;
						}
					} else {
						jsonAdapter = runtimeTypeAdapter;
					}
				}
				jsonAdapter.write(jsonWriter, object);
				break;
			}
			default: {
				Enum e = (Enum)object;
				// constant to name
				String name = e == null ? null : (String)((HashMap)this.runtimeType).get(e);
				jsonWriter.value(name);
				break;
			}
		}
    }
}
