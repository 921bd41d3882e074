/*
 * Recomputes the result on every edit. afterTextChanged strips spaces and evaluate() reads the
 * text left to right. A RuntimeException, such as NumberFormatException from two operators in a
 * row, blanks the result.
 */
package com.valmerix.opencalculator;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.valmerix.R;

/** The calculator a test may offer: the sum typed in (+ - * / and decimals) and its result below it. */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculator);
        EditText expression = findViewById(R.id.etExpression);
        TextView result = findViewById(R.id.tvResult);
        expression.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    result.setText(String.valueOf(evaluate(s.toString().replace(" ", ""))));
                } catch (RuntimeException e) {
                    result.setText("");
                }
            }
        });
    }

    /** The value of a sum such as "2+3*4" (14): * and / before + and -. */
    static double evaluate(String expression) {
        // total sums the finished terms, term is the running product or quotient, and addOp and
        // mulOp are the last operators of each kind seen.
        double total = 0;
        double term = 0;
        char addOp = '+';
        char mulOp = '*';
        int i = 0;
        while (i < expression.length()) {
            int start = i;
            while (i < expression.length() && (Character.isDigit(expression.charAt(i)) || expression.charAt(i) == '.')) {
                i++;
            }
            double number = Double.parseDouble(expression.substring(start, i));
            // A number after + or - (or at the start) starts a new term; otherwise it is combined
            // into term using mulOp.
            term = start == 0 || "+-".indexOf(expression.charAt(start - 1)) >= 0 ? number
                    : mulOp == '*' ? term * number : term / number;
            // Consumes the operator. At the end a virtual + flushes the last term; for 2+3*4, term
            // 3*4=12 is added to 2, giving 14.
            char next = i < expression.length() ? expression.charAt(i++) : '+';
            if (next == '*' || next == '/') {
                mulOp = next;
            } else {
                // For 8-6/3, term 6/3=2 is added with the pending minus: 8-2=6.
                total += addOp == '+' ? term : -term;
                addOp = next;
            }
        }
        return total;
    }
}
