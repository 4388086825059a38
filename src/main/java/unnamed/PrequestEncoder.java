/*
 * Encodes a PrequestRecord by writing its prequest value under the field name "prequest"; the
 * shared INSTANCE keeps no state.
 */
package unnamed;

import java.io.IOException;

public final class PrequestEncoder implements ValueEncoder {
	public static final PrequestEncoder INSTANCE = new PrequestEncoder();
	public static final FieldName prequestKey = FieldName.of("prequest");

	@Override
	public final void encode(Object obj, Object obj2) throws IOException {
		PrequestSource source = (PrequestSource)obj;
		EncoderContext context = (EncoderContext)obj2;
		context.add(prequestKey, ((PrequestRecord) source).prequest);
	}
}
