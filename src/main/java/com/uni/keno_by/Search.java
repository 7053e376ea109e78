/*
 * Reads draw records from a Scanner, checks each draw's twenty numbers against up to ten chosen
 * numbers, writes a tab-separated line for each qualifying draw, and tallies draws by hit count.
 * The constructor stores the chosen numbers and counts into static fields, so all Search instances
 * share them. search() zeroes the tallies and then walks the input record by record until the next
 * token is not an integer. The getters only return meaningful tallies after search() has run.
 */
package com.uni.keno_by;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.Scanner;

class Search {
    /**
     * A draw is written when its hit count is strictly greater than this value.
     */
    int minHits;
    /**
     * A draw is also written when its hit count equals this value, independent of minHits.
     */
    int exactHits;
    Scanner scanner;
    BufferedWriter writer;
    /**
     * Static, so a later constructor call replaces the chosen numbers for every instance; a slot
     * holding 0 is never starred when it is not drawn.
     */
    static int chosenNumber1, chosenNumber2, chosenNumber3, chosenNumber4, chosenNumber5, chosenNumber6, chosenNumber7, chosenNumber8, chosenNumber9, chosenNumber10;
    /**
     * Per-draw output cells: the number's text if it was drawn, "*" if a non-zero chosen number
     * was not drawn, and otherwise empty.
     */
    static String matched1, matched2, matched3, matched4, matched5, matched6, matched7, matched8, matched9, matched10;
    static int hits;

    /**
     * Tallies of draws by hit count; no tally exists for exactly one hit.
     */
    static int count0;
    static int count2;
    static int count3;
    static int count4;
    static int count5;
    static int count6;
    static int count7;
    static int count8;
    static int count9;
    static int count10;

    /**
     * The count arguments are overwritten when search() zeroes the tallies, so they only show
     * through the getters if these are called before search().
     */
    Search(int count0, int count2, int count3, int count4, int count5, int count6, int count7, int count8, int count9, int count10, Scanner scanner, BufferedWriter writer, int minHits, int exactHits, int chosenNumber1, int chosenNumber2, int chosenNumber3, int chosenNumber4, int chosenNumber5, int chosenNumber6, int chosenNumber7, int chosenNumber8, int chosenNumber9, int chosenNumber10) {
        this.minHits = minHits;
        this.exactHits = exactHits;
        this.scanner = scanner;
        this.writer = writer;
        this.chosenNumber1 = chosenNumber1;
        this.chosenNumber2 = chosenNumber2;
        this.chosenNumber3 = chosenNumber3;
        this.chosenNumber4 = chosenNumber4;
        this.chosenNumber5 = chosenNumber5;
        this.chosenNumber6 = chosenNumber6;
        this.chosenNumber7 = chosenNumber7;
        this.chosenNumber8 = chosenNumber8;
        this.chosenNumber9 = chosenNumber9;
        this.chosenNumber10 = chosenNumber10;

        this.count0 = count0;
        this.count2 = count2;
        this.count3 = count3;
        this.count4 = count4;
        this.count5 = count5;
        this.count6 = count6;
        this.count7 = count7;
        this.count8 = count8;
        this.count9 = count9;
        this.count10 = count10;
    }

    /**
     * Each record is a leading integer that is read and discarded, an id token, and then twenty
     * drawn numbers; a record with fewer than twenty integers makes nextInt throw.
     */
    void search() {
        count0 = 0;
        count2 = 0;
        count3 = 0;
        count4 = 0;
        count5 = 0;
        count6 = 0;
        count7 = 0;
        count8 = 0;
        count9 = 0;
        count10 = 0;


        while (scanner.hasNextInt()) {
            scanner.nextInt();
            String id = scanner.next();
            int[] arr = new int[20];
            for (int i = 0; i < 20; i++) {
                arr[i] = scanner.nextInt();
            }

            // Reset for each draw so that matches from the previous draw are not carried into this
            // line.
            matched1 = "";
            matched2 = "";
            matched3 = "";
            matched4 = "";
            matched5 = "";
            matched6 = "";
            matched7 = "";
            matched8 = "";
            matched9 = "";
            matched10 = "";

            //überprüfe ob nummer in der arr auftaucht, wenn ja schreibe sie gleich in matchedN rein
            hits=0;
            // Every drawn number is tested against all ten slots, so two slots holding the same
            // value both count. Example: chosen numbers 5 and 12 and a draw containing 5 but not
            // 12 give hits=1, matched1="5", and matched2 later becomes "*".
            for (int i = 0; i < 20; i++) {
                if (arr[i] == chosenNumber1 || arr[i] == chosenNumber2 || arr[i] == chosenNumber3 || arr[i] == chosenNumber4 || arr[i] == chosenNumber5 || arr[i] == chosenNumber6 || arr[i] == chosenNumber7 || arr[i] == chosenNumber8 || arr[i] == chosenNumber9 || arr[i] == chosenNumber10) {
                    if (arr[i] == chosenNumber1) {
                        hits++;
                        matched1 = String.valueOf(chosenNumber1);
                    }
                    if (arr[i] == chosenNumber2) {
                        hits++;
                        matched2 = String.valueOf(chosenNumber2);
                    }
                    if (arr[i] == chosenNumber3) {
                        hits++;
                        matched3 = String.valueOf(chosenNumber3);
                    }
                    if (arr[i] == chosenNumber4) {
                        hits++;
                        matched4 = String.valueOf(chosenNumber4);
                    }
                    if (arr[i] == chosenNumber5) {
                        hits++;
                        matched5 = String.valueOf(chosenNumber5);
                    }
                    if (arr[i] == chosenNumber6) {
                        hits++;
                        matched6 = String.valueOf(chosenNumber6);
                    }
                    if (arr[i] == chosenNumber7) {
                        hits++;
                        matched7 = String.valueOf(chosenNumber7);
                    }
                    if (arr[i] == chosenNumber8) {
                        hits++;
                        matched8 = String.valueOf(chosenNumber8);
                    }
                    if (arr[i] == chosenNumber9) {
                        hits++;
                        matched9 = String.valueOf(chosenNumber9);
                    }
                    if (arr[i] == chosenNumber10) {
                        hits++;
                        matched10 = String.valueOf(chosenNumber10);
                    }
                }
            }

            //Korrigiere für "nicht gefundenen" Nummern
            if (matched1 == "" & (chosenNumber1 != 0)) {
                // The empty-text test marks chosen numbers that did not appear; a slot of 0 stays
                // empty and prints as an empty column.
                matched1 = "*";
            }
            if (matched2 == "" & (chosenNumber2 != 0)) {
                matched2 = "*";
            }
            if (matched3 == "" & (chosenNumber3 != 0)) {
                matched3 = "*";
            }
            if (matched4 == "" & (chosenNumber4 != 0)) {
                matched4 = "*";
            }
            if (matched5 == "" & (chosenNumber5 != 0)) {
                matched5 = "*";
            }
            if (matched6 == "" & (chosenNumber6 != 0)) {
                matched6 = "*";
            }
            if (matched7 == "" & (chosenNumber7 != 0)) {
                matched7 = "*";
            }
            if (matched8 == "" & (chosenNumber8 != 0)) {
                matched8 = "*";
            }
            if (matched9 == "" & (chosenNumber9 != 0)) {
                matched9 = "*";
            }
            if (matched10 == "" & (chosenNumber10 != 0)) {
                matched10 = "*";
            }


            //Schreibe alles in Datei
            try {
                // Both sides are evaluated. Example: with minHits=3 and exactHits=2, hits of 2 and
                // 4 are written and hits of 3 are not.
                if(hits > minHits | hits == exactHits) {
                    // The id is followed by ten cells separated by double tabs, one per slot in
                    // slot order.
                    writer.write( "\t\t" + id + "\t\t\t" + matched1 + "\t\t" + matched2 + "\t\t" + matched3 + "\t\t" + matched4 + "\t\t" + matched5 + "\t\t" + matched6 + "\t\t" + matched7 + "\t\t" + matched8 + "\t\t" + matched9 + "\t\t" + matched10 + "\n" );
                }
            } catch (IOException e) {
                // A failed write is printed and the loop continues; the draw is still counted
                // below.
                e.printStackTrace();
            }

            //Statistik
            switch (hits) {
                // Hit counts of 1 or above 10 match no case and are not tallied.
                case 0:
                    count0++;
                    break;
                case 2:
                    count2++;
                    break;
                case 3:
                    count3++;
                    break;
                case 4:
                    count4++;
                    break;
                case 5:
                    count5++;
                    break;
                case 6:
                    count6++;
                    break;
                case 7:
                    count7++;
                    break;
                case 8:
                    count8++;
                    break;
                case 9:
                    count9++;
                    break;
                case 10:
                    count10++;
                    break;
            }

            // Skips any remaining tokens on the current line so the next record starts on a fresh
            // line.
            if (scanner.hasNextLine()) {
                scanner.nextLine();
            }
        }
    }

    /**
     * Returns the static tally, which reflects the most recent search() run by any instance.
     */
    public int getSum_0() {
        return count0;
    }

    public int getSum_2() {
        return count2;
    }

    public int getSum_3() {
        return count3;
    }

    public int getSum_4() {
        return count4;
    }

    public int getSum_5() {
        return count5;
    }

    public int getSum_6() {
        return count6;
    }

    public int getSum_7() {
        return count7;
    }

    public int getSum_8() {
        return count8;
    }

    public int getSum_9() {
        return count9;
    }

    public int getSum_10() {
        return count10;
    }
}
