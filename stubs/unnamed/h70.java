// Stand-in for Retrofit's response-body Converter under its shrunk name.
package unnamed;

public interface h70 extends retrofit2.Converter<okhttp3.ResponseBody, Object> {
}
