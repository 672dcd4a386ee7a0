// Name adapter: the code's name for appcompat's AppCompatActivity. It hands on to the real class.
package b.b.c;

import androidx.appcompat.app.AppCompatActivity;

public class h extends AppCompatActivity {
}
