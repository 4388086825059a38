/*
 * Builds JSON type adapters for containers, chosen by the int passed in: 0 serves Collection
 * subtypes, and any other value serves Map subtypes. For the requested TypeToken it resolves the
 * declared element type, or the key and value types, through TrackDatabase.resolveSupertypeType.
 * It then asks the JsonConverter for an adapter per type, wraps each one in Adapter together with
 * its type, and pairs them with an object constructor from MultiTaskHelper. When the raw class is
 * not of the served kind, create returns null.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.Map;
import java.util.Properties;

public final class ContainerTypeAdapterFactory implements TypeAdapterFactory {
  public final int rawType;
  public final MultiTaskHelper constructorConstructor;

  public ContainerTypeAdapterFactory(MultiTaskHelper constructorConstructor, int rawType) {
    this.rawType = rawType;
    this.constructorConstructor = constructorConstructor;
  }

  @Override
  public final TypeAdapter create(JsonConverter gson, TypeToken typeToken) {
    int kind = this.rawType;
    MultiTaskHelper constructorConstructor = this.constructorConstructor;
    // Fallback element type when the collection is used raw, for example a plain ArrayList with no
    // type argument.
    Type elementType = Object.class;
    TypeAdapter result = null;
    switch (kind) {
      case 0: {
        Type type = typeToken.getType();
        Class rawClass = typeToken.getRawType();
        if (Collection.class.isAssignableFrom(rawClass)) {
          Type collectionType = TrackDatabase.resolveSupertypeType(type, rawClass, Collection.class);
          if (collectionType instanceof ParameterizedType) {
            elementType = ((ParameterizedType)collectionType).getActualTypeArguments()[0];
          }

          TypeAdapter elementAdapter = gson.getAdapter(TypeToken.get(elementType));
          Adapter wrappedElement = new Adapter(gson, elementAdapter, elementType);
          emptyViewHolder constructor = constructorConstructor.getConstructor(typeToken, false);
          result = new CollectionAdapter(wrappedElement, constructor);
        }
        return result;
      }
      default: {
        Type type = typeToken.getType();
        Class rawClass = typeToken.getRawType();
        if (Map.class.isAssignableFrom(rawClass)) {
          Type[] keyAndValueTypes;
          if (Properties.class.isAssignableFrom(rawClass)) {
            // Properties is read as String to String whatever its declared generics, so it skips
            // supertype resolution.
            keyAndValueTypes = new Type[]{String.class, String.class};
          } else {
            Type mapType = TrackDatabase.resolveSupertypeType(type, rawClass, Map.class);
            if (mapType instanceof ParameterizedType) {
              keyAndValueTypes = ((ParameterizedType)mapType).getActualTypeArguments();
            } else {
              // A raw Map gets Object for both key and value.
              keyAndValueTypes = new Type[]{Object.class, Object.class};
            }
          }

          Type keyType = keyAndValueTypes[0];
          Type valueType = keyAndValueTypes[1];
          // Keys of type boolean or Boolean use StandardAdapters.BOOLEAN_AS_STRING instead of the
          // converter's own adapter; every other key type goes through the converter.
          TypeAdapter keyAdapter = keyType != boolean.class && keyType != Boolean.class
              ? gson.getAdapter(TypeToken.get(keyType))
              : StandardAdapters.BOOLEAN_AS_STRING;
          Adapter wrappedKey = new Adapter(gson, keyAdapter, keyType);
          TypeAdapter valueAdapter = gson.getAdapter(TypeToken.get(valueType));
          Adapter wrappedValue = new Adapter(gson, valueAdapter, valueType);
          emptyViewHolder constructor = constructorConstructor.getConstructor(typeToken, false);
          result = new Adapter(this, wrappedKey, wrappedValue, constructor);
        }
        return result;
      }
    }
  }
}
