/*
 * Builds a fixed set of frequently asked questions and shows them in an expandable list, with each
 * question as a group and its answer lines as children. The questions are kept in order in a list,
 * and a map from question text to answer lines is filled afterwards, with the two handed together
 * to the adapter. The back button gets its own click listener.
 */
package com.lorvavik.ncertsolutionsforclass8.activity;

import android.os.Bundle;
import android.widget.ExpandableListView;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvavik.ncertsolutionsforclass8.R;

import app.adapter.ExpandableMenuAdapter;
import app.ui.listeners.FaqRetryClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FAQActivity extends AppCompatActivity {
    /**
     * Gives the group order that the expandable list shows.
     */
    public ArrayList<String> questions;
    /**
     * Keyed by the exact question text, so two identical questions would share, and overwrite, one
     * answer entry.
     */
    public HashMap<String,List<String>> answers;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);

        ExpandableListView expandableListView = findViewById(R.id.listView_expandable);
        ImageButton backButton = findViewById(R.id.btn_back);
        backButton.setOnClickListener(new FaqRetryClickListener( this));

        questions = new ArrayList<>();
        // Both collections are rebuilt on every onCreate, including after a configuration change.
        answers = new HashMap<>();

        // Each question is added right before its answer list is built, so question index i
        // matches answer list ans(i+1) in the puts below.
        questions.add("About Brightnote?");
        ArrayList<String> ans1 = new ArrayList<>();
        // A multi-sentence answer is kept as one child line, while step-by-step answers below use
        // one child per line.
        ans1.add("Brightnote (a subsidiary of Bluecrest Academy) is an online education platform that aims at providing free and affordable education for all. We strongly believe that the financial condition of your family should not affect your studies. So, we have provided most of our content for free. But, we have a premium plan too that will offer extra study content with no ads. ");

        questions.add("Do I need to purchase the premium plan to use the App?");
        ArrayList<String> ans2 = new ArrayList<>();
        ans2.add("No, our App is free for all. Our premium plans are for those who want to learn something extra without being interrupted by ads. But, before purchasing any premium plan, try our other free content. If you like the free content, then only buy a premium plan. ");

        questions.add("How can I pay for premium plans?");
        ArrayList<String> ans3 = new ArrayList<>();
        ans3.add("1) Click on the plan you want to purchase.");
        ans3.add("2) Select the payment option to select or change the payment method.");
        ans3.add("3) Enter the OTP if required.");
        ans3.add("4) That's it, you have purchased a premium plan.");
        ans3.add("N.B.  We recommend you to add your preferred payment method in the Google Play Store before purchasing any premium plan.");

        questions.add("What payment method do we accept?");
        ArrayList<String> ans4 = new ArrayList<>();
        ans4.add("You can buy our premium plan with the following payment method:");
        // The tab runs line up the labels in parentheses across these three lines when they are
        // shown.
        ans4.add("1. UPI \t\t\t\t(Most recommended)");
        ans4.add("2. Net Banking \t\t\t(Recommended)");
        ans4.add("3. Credit or Debit Card \t\t(Least recommended)");
        ans4.add("N.B. Since we use Google's payment system, thus some of the domestic debit and credit cards may not be accepted to buy premium plans. ");

        questions.add("What are the benefits of premium plans?");
        ArrayList<String> ans5 = new ArrayList<>();
        ans5.add("Our premium plans have the following benefits:");
        ans5.add("1) No ads");
        ans5.add("2) Extra Premium Contents");
        ans5.add("3) Future Premium contents.");

        questions.add("Why can\u2019t I upgrade my premium plan?");
        ArrayList<String> ans6 = new ArrayList<>();
        ans6.add("We have 3 premium plans:");
        ans6.add("1.\tSilver Plan (1 month validity)");
        ans6.add("2.\tGold Plan (6 months validity)");
        ans6.add("3.\tDiamond Plan (12 months validity)");
        ans6.add("If you have purchased any one of the plans, then you cannot upgrade or downgrade to other plans until your current plan expires.");
        ans6.add("N.B. Here 1 month = 30 days.");

        questions.add("Purchased a premium plan, but still showing ads?");
        ArrayList<String> ans7 = new ArrayList<>();
        ans7.add("If you have purchased any premium plan, but can\u2019t able to access premium content or ads are still showing then try the following thing to solve the problem.");
        ans7.add("1) Close the app and wait for 2-3 minutes, then again open the app with a proper internet connection.");
        ans7.add("2) Check if you have logged in to the google play store with the same Gmail ID that has been used for the purchase.");
        ans7.add("3) If you have changed your phone or cleared google play store and our app's data then, follow steps 1 and 2. ");
        ans7.add("If the issue still persists, please contact us at support@brightnote.example ");

        // The seven puts depend on the add order above: inserting or reordering a question without
        // changing these indexes would attach answers to the wrong questions.
        answers.put(questions.get(0), ans1);
        answers.put(questions.get(1), ans2);
        answers.put(questions.get(2), ans3);
        answers.put(questions.get(3), ans4);
        answers.put(questions.get(4), ans5);
        answers.put(questions.get(5), ans6);
        answers.put(questions.get(6), ans7);

        // The adapter receives the ordered list and the map together, and it looks up each group's
        // children by that group's question text.
        expandableListView.setAdapter(new ExpandableMenuAdapter(this, questions, answers));

    }
}
