/*
 * Writes a non-null value as a parameter named by its toString text, passing null and the fixed
 * flag to addParam.
 */
package unnamed;

public final class BooleanSettingWriter
	extends ValueWriter
{
	public final boolean flag;
	
	public BooleanSettingWriter(boolean flag) {
		this.flag = flag;
	}
	
	@Override
	public void write(ParamBuilder callback, Object obj) {
		if (obj == null) {
			return;
		}
		
		String setting = obj.toString();
		callback.addParam(setting, null, flag);
	}
}
