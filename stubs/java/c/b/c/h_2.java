package c.b.c;

/** Stand-in for AppCompatActivity under its short name (renamed c.b.c.h_2). */
public class h_2 extends androidx.appcompat.app.AppCompatActivity {
}
