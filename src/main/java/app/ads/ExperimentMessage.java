/*
 * Generated message with a detail sub-message and three int fields; its default instance is
 * registered for the class when the class loads.
 */
package app.ads;

public final class ExperimentMessage  extends GeneratedMessage<ExperimentMessage, FlagsBuilder> implements ConfigSource {
	public static final ExperimentMessage DEFAULT_INSTANCE;
	public ExperimentDetail detail;
	public int kind;
	public int category;
	public int level;

	/**
	 * Returns ExperimentDetail's default instance in place of a null detail.
	 */
	public final ExperimentDetail getDetail() {
		return this.detail == null ? ExperimentDetail.DEFAULT_INSTANCE : this.detail;
	}

	/**
	 * Maps stored values 0 to 3 onto 2 to 5, and any other stored value yields 1; for example kind
	 * 7 gives 0 in the switch and then 1.
	 */
	public final int getKind() {
		int result;
		switch (this.kind) {
			case 0:
				result = 2;
				break;
			case 1:
				result = 3;
				break;
			case 2:
				result = 4;
				break;
			case 3:
				result = 5;
				break;
			default:
				result = 0;
		}

		return result == 0 ? 1 : result;
	}

	/**
	 * As in getKind, a converter result of 0 is reported as 1.
	 */
	public final int getCategory() {
		int result = CategoryConverter.forNumber(this.category);
		return result == 0 ? 1 : result;
	}

	/**
	 * Handles the generated-message operations selected by {@code methodToInvoke}.
	 */
	@Override
	public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
		switch (methodToInvoke - 1) {
			case 0:
				return (byte) 1;
			case 1:
			case 6:
			case 7:
			default:
				return null;
			case 2:
				return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] { "", "", "", "" });
			case 3:
				return new ExperimentMessage();
			case 4:
				return new FlagsBuilder();
			case 5:
				return DEFAULT_INSTANCE;
		}
	}

	static {
		ExperimentMessage instance = new ExperimentMessage();
		DEFAULT_INSTANCE = instance;
		GeneratedMessage.defaultInstances.put(ExperimentMessage.class, instance);
	}

}
