// Stand-in for AndroidX's compat activity: the platform activity does its part here.
package appcompat;

public class CompatActivity extends android.app.Activity {}
