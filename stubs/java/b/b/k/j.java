package b.b.k;

/** Stand-in for AppCompatActivity under the older build's short name (renamed b.b.k.j). */
public class j extends androidx.appcompat.app.AppCompatActivity {
}
