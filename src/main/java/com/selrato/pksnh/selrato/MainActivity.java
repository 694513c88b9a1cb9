/*
 * Computes goods and services tax on a typed amount at one of four rates chosen by buttons. Each
 * rate button turns its own label into a number and writes it to the rate label. The add and
 * subtract buttons then read the amount field and that rate label, compute, and write three
 * two-decimal results into the result labels. The fields net, total and calgst are shared by both
 * handlers and overwritten on each successful click, so the displays show only the latest
 * calculation.
 */
package com.selrato.pksnh.selrato;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.text.DecimalFormat;

public class MainActivity extends AppCompatActivity  implements MainActivity1{
    private EditText amount;
    private Button bt5, bt12, bt18, bt28;
    private TextView rate, netp, gst, tot;
    /**
     * Set by the last rate button pressed, but the add and subtract handlers read the rate label
     * instead of this field.
     */
    int rategst;
    /**
     * Results of the latest add or subtract click; what net and total hold differs between the two
     * handlers, as traced below.
     */
    double net, total, calgst;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Views are looked up once here, and the click handlers below keep using these references.
        amount = (EditText) findViewById(R.id.editText);
        bt5 = (Button) findViewById(R.id.button5);
        bt12 = (Button) findViewById(R.id.button12);
        bt18 = (Button) findViewById(R.id.button18);
        bt28 = (Button) findViewById(R.id.button28);
        rate = (TextView) findViewById(R.id.rate1);
        Button add = (Button) findViewById(R.id.addition);
        Button sub = (Button) findViewById(R.id.subtract);
        netp= (TextView) findViewById(R.id.dispnet);
        gst= (TextView) findViewById(R.id.dispgst);
        tot= (TextView) findViewById(R.id.disptotal);


        // Rate buttons: strip the trailing '%' from the label and show the number
        bt5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String b = bt5.getText().toString();
                // Drops the last character of the label, so a label "18%" becomes "18" and then
                // the integer 18; all four rate buttons repeat these steps with their own label.
                String actual= b.substring(0,b.length()-1);
                rategst = Integer.parseInt(actual);
                // The add and subtract handlers depend on this label, since they parse the rate
                // from it.
                rate.setText(String.valueOf(rategst));
            }
        });
        bt12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String b = bt12.getText().toString();
                String actual= b.substring(0,b.length()-1);
                rategst = Integer.parseInt(actual);
                rate.setText(String.valueOf(rategst));


            }
        });
        bt18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String b = bt18.getText().toString();
                String actual= b.substring(0,b.length()-1);
                rategst = Integer.parseInt(actual);
                rate.setText(String.valueOf(rategst));

            }
        });
        bt28.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String b = bt28.getText().toString();
                String actual= b.substring(0,b.length()-1);
                rategst = Integer.parseInt(actual);
                rate.setText(String.valueOf(rategst));

            }
        });
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty or non-numeric input leaves the displays as they are.
                double num;
                int gs;
                // The rate is parsed from the rate label, so a rate button must have been pressed
                // first. Until then the label's initial text is ignored the same way.
                try {
                    num = Double.parseDouble(amount.getText().toString());
                    gs = Integer.parseInt(rate.getText().toString());
                } catch (NumberFormatException e) {
                    return;
                }
                // Tax is added on top of the amount: for 200 at rate 18, calgst = 18*200/100 = 36
                // and total = 236, shown as 200.00, 36.00 and 236.00.
                calgst= (gs*num)/ 100;
                net=num;
                total=calgst+ net;
                // The pattern 0.00 always prints two decimals and at least one integer digit, so
                // 0.5 shows as 0.50.
                DecimalFormat f = new DecimalFormat("0.00");
                    netp.setText(String.valueOf(f.format(net)));
                gst.setText(String.valueOf(f.format(calgst)));
                tot.setText(String.valueOf(f.format(total)));
            }
        });
        // Extracts the tax from an amount that already includes it
        sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                double num;
                int gs;
                // The rate comes from the displayed text, not from rategst. It must be exactly 5,
                // 12, 18 or 28, or no branch runs and the three displays keep their previous
                // values.
                // They also keep them when the amount or the rate does not parse.
                try {
                    num = Double.parseDouble(amount.getText().toString());
                    gs = Integer.parseInt(rate.getText().toString());
                } catch (NumberFormatException e) {
                    return;
                }
               // Each branch divides the amount by one plus the rate as a fraction. Since gs holds
               // one value, at most one branch runs.
               if(gs==5){
                   net=num;
                   total= num/1.05;
                   calgst= net-total;
                   DecimalFormat f = new DecimalFormat("0.00");
                   netp.setText(String.valueOf(f.format(net)));
                   gst.setText(String.valueOf(f.format(calgst)));
                   tot.setText(String.valueOf(f.format(total)));
               }
                if(gs==12){
                    net=num;
                    total= num/1.12;
                    calgst= net-total;
                    DecimalFormat f = new DecimalFormat("0.00");
                    netp.setText(String.valueOf(f.format(net)));
                    gst.setText(String.valueOf(f.format(calgst)));
                    tot.setText(String.valueOf(f.format(total)));
                }
               if(gs==18){
                   net=num;
                   // Here net keeps the typed amount, which already includes tax, and total
                   // becomes the amount before tax. For 118 at rate 18, total = 118/1.18 = 100 and
                   // calgst = 118 - 100 = 18, shown as 118.00, 18.00 and 100.00.
                   total= num/1.18;
                   calgst= net-total;
                   DecimalFormat f = new DecimalFormat("0.00");
                   netp.setText(String.valueOf(f.format(net)));
                   gst.setText(String.valueOf(f.format(calgst)));
                   tot.setText(String.valueOf(f.format(total)));
               }
               if(gs==28){
                   net=num;
                   total= num/1.28;
                   // Tax is taken as the difference, so calgst plus total always gives back the
                   // typed amount before rounding.
                   calgst= net-total;

                   DecimalFormat f = new DecimalFormat("0.00");
                   netp.setText(String.valueOf(f.format(net)));
                   gst.setText(String.valueOf(f.format(calgst)));
                   tot.setText(String.valueOf(f.format(total)));
               }
            }
        });


    }
}
