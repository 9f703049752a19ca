package b.b.k;

/** Stand-in for AppCompatActivity under the older build's package (renamed b.b.k.AppCompatActivity). */
public class AppCompatActivity extends androidx.appcompat.app.AppCompatActivity {
}
