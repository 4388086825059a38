/*
 * Reads and writes a JSON object through bound fields, and leaves instance creation, field reading
 * and the final result to subclasses. read returns null for a null value. Otherwise it creates an
 * instance, fills each known name through readField, skips unknown names, and returns copyOf of
 * the filled instance. write emits null for a null value, or else one entry per bound field in
 * list order.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public abstract class ReflectiveTypeAdapter extends ValueAdapter {

	public final BoundFieldSet bindings;

	public ReflectiveTypeAdapter(BoundFieldSet bindings) {
		this.bindings = bindings;
	}

	/**
	 * Creates a new instance
	 */
	public abstract Object createInstance();

	/**
	 * Reads a field and populates the instance
	 */
	public abstract void readField(Object instance, JsonInput in, BoundField field) throws IllegalAccessException;

	/**
	 * Produces the result from the populated instance
	 */
	public abstract Object copyOf(Object instance);

	@Override
	public final Object read(JsonInput in) {
		// When peekToken reports 9, the value is consumed with nextNull and read yields null.
		if (in.peekToken() == 9) {
			in.nextNull();
			return null;
		}

		Object instance = createInstance();
		Map<String, BoundField> boundFields = bindings.boundFields;

		try {
			in.beginObject();
			while (in.hasNext()) {
				String name = in.nextName();
				BoundField field = boundFields.get(name);
				// Names with no bound field are skipped, so extra properties do not fail the read.
				// A repeated name calls readField again for the same field.
				if (field == null) {
					in.skipValue();
					continue;
				}

				readField(instance, in, field);
			}
		} catch (IllegalStateException e) {
			throw new JsonReadException(4, e);
		} catch (IllegalAccessException e) {
			AccessChecker checker = ReflectionUtils.accessChecker;
			Errors.fail("Unexpected IllegalAccessException occurred (Gson 2.13.2). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
					e);
			return null;
		}
		// endObject runs only after every name has been consumed. copyOf is applied last, so
		// subclasses decide the returned value.
		in.endObject();
		return copyOf(instance);
	}

	@Override
	public final void write(JsonOutput out, Object value) {
		if (value == null) {
			out.nullValue();
			return;
		}

		out.beginObject();
		try {
			// Fields are written in fieldList order, not in the order of the boundFields map used
			// for reading.
			for (BoundField boundField : (List<BoundField>) bindings.fieldList) {
				boundField.write(out, value);
			}
		} catch (IllegalAccessException e) {
			AccessChecker checker = ReflectionUtils.accessChecker;
			Errors.fail("Unexpected IllegalAccessException occurred (Gson 2.13.2). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
					e);
			return;
		}
		out.endObject();
	}
}
