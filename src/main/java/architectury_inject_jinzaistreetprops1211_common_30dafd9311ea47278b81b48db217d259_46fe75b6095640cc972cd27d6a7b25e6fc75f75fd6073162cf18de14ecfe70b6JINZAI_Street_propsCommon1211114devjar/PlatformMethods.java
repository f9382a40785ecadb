package architectury_inject_jinzaistreetprops1211_common_30dafd9311ea47278b81b48db217d259_46fe75b6095640cc972cd27d6a7b25e6fc75f75fd6073162cf18de14ecfe70b6JINZAI_Street_propsCommon1211114devjar;

/**
 * Injected by the Architectury transformer; reports the loader this build targets.
 */
public final class PlatformMethods {
	public static String getCurrentTarget() {
		// Always returns the same fixed loader name, whatever loader actually runs this build.
		return "fabric";
	}
}
