/*
 * Each method returns a new ArrayList of drawable resource ids, not decoded images, built in two
 * identical passes so that every distinct id appears exactly twice and the length is always even.
 * Because each call makes a fresh list, a caller can shuffle or remove entries without changing
 * later results. Both easy sets have 16 entries, the middle sets 30 and the hard sets 36, so the
 * letter and animal variants of one difficulty have the same number of cards.
 */
package com.dratazo.brainbooster.kidspuzzlegame.internal;

import com.dratazo.brainbooster.kidspuzzlegame.R;

import java.util.ArrayList;

public class UtilityClass {

    /**
     * Ids a to h, once per pass: 16 entries, and entry i holds the same id as entry i+8 for i from
     * 0 to 7.
     */
    public ArrayList<Integer> loadImageEasy4() {
        ArrayList<Integer> listOfBitmap = new ArrayList<Integer>();

        // Each R.drawable constant is an int resource id, boxed to Integer on add.
        listOfBitmap.add(R.drawable.a);
        listOfBitmap.add(R.drawable.b);

        listOfBitmap.add(R.drawable.c);

        listOfBitmap.add(R.drawable.d);

        listOfBitmap.add(R.drawable.e);

        listOfBitmap.add(R.drawable.f);

        listOfBitmap.add(R.drawable.g);

        listOfBitmap.add(R.drawable.h);
        // The second pass repeats the first in the same order; removing a line from only one pass
        // leaves a picture without a partner and an odd count.
        listOfBitmap.add(R.drawable.a);
        listOfBitmap.add(R.drawable.b);

        listOfBitmap.add(R.drawable.c);

        listOfBitmap.add(R.drawable.d);

        listOfBitmap.add(R.drawable.e);

        listOfBitmap.add(R.drawable.f);

        listOfBitmap.add(R.drawable.g);

        listOfBitmap.add(R.drawable.h);


        // The list is handed to the caller; nothing here keeps a reference to it.
        return listOfBitmap;
    }

    /**
     * Adds aa to gg, seven ids, to the eight easy ones: 15 distinct ids, 30 entries, with entry i
     * matching entry i+15.
     */
    public ArrayList<Integer> loadImageNormal5() {
        ArrayList<Integer> listOfBitmap = new ArrayList<Integer>();

        listOfBitmap.add(R.drawable.a);
        listOfBitmap.add(R.drawable.b);

        listOfBitmap.add(R.drawable.c);

        listOfBitmap.add(R.drawable.d);

        listOfBitmap.add(R.drawable.e);

        listOfBitmap.add(R.drawable.f);

        listOfBitmap.add(R.drawable.g);

        listOfBitmap.add(R.drawable.h);

        listOfBitmap.add(R.drawable.aa);

        listOfBitmap.add(R.drawable.bb);

        listOfBitmap.add(R.drawable.cc);

        listOfBitmap.add(R.drawable.dd);

        listOfBitmap.add(R.drawable.ee);

        listOfBitmap.add(R.drawable.ff);

        listOfBitmap.add(R.drawable.gg);


        // The second pass starts at index 15; for example, index 8 and index 23 both hold aa.
        listOfBitmap.add(R.drawable.a);
        listOfBitmap.add(R.drawable.b);

        listOfBitmap.add(R.drawable.c);

        listOfBitmap.add(R.drawable.d);

        listOfBitmap.add(R.drawable.e);

        listOfBitmap.add(R.drawable.f);

        listOfBitmap.add(R.drawable.g);

        listOfBitmap.add(R.drawable.h);

        listOfBitmap.add(R.drawable.aa);

        listOfBitmap.add(R.drawable.bb);

        listOfBitmap.add(R.drawable.cc);

        listOfBitmap.add(R.drawable.dd);

        listOfBitmap.add(R.drawable.ee);

        listOfBitmap.add(R.drawable.ff);

        listOfBitmap.add(R.drawable.gg);


        return listOfBitmap;
    }

    /**
     * Adds f5, f6 and f7 to the loadImageNormal5 set: 18 distinct ids, 36 entries.
     */
    public ArrayList<Integer> loadImageHard6() {
        // The first pass fills indices 0 to 17 and ends with f5, f6, f7; the second pass fills 18
        // to 35 in the same order.
        ArrayList<Integer> listOfBitmap = new ArrayList<Integer>();

        listOfBitmap.add(R.drawable.a);
        listOfBitmap.add(R.drawable.b);

        listOfBitmap.add(R.drawable.c);

        listOfBitmap.add(R.drawable.d);

        listOfBitmap.add(R.drawable.e);

        listOfBitmap.add(R.drawable.f);

        listOfBitmap.add(R.drawable.g);

        listOfBitmap.add(R.drawable.h);

        listOfBitmap.add(R.drawable.aa);

        listOfBitmap.add(R.drawable.bb);

        listOfBitmap.add(R.drawable.cc);

        listOfBitmap.add(R.drawable.dd);

        listOfBitmap.add(R.drawable.ee);

        listOfBitmap.add(R.drawable.ff);

        listOfBitmap.add(R.drawable.gg);

        listOfBitmap.add(R.drawable.f5);
        listOfBitmap.add(R.drawable.f6);

        listOfBitmap.add(R.drawable.f7);

        listOfBitmap.add(R.drawable.a);
        listOfBitmap.add(R.drawable.b);

        listOfBitmap.add(R.drawable.c);

        listOfBitmap.add(R.drawable.d);

        listOfBitmap.add(R.drawable.e);

        listOfBitmap.add(R.drawable.f);

        listOfBitmap.add(R.drawable.g);

        listOfBitmap.add(R.drawable.h);

        listOfBitmap.add(R.drawable.aa);

        listOfBitmap.add(R.drawable.bb);

        listOfBitmap.add(R.drawable.cc);

        listOfBitmap.add(R.drawable.dd);

        listOfBitmap.add(R.drawable.ee);

        listOfBitmap.add(R.drawable.ff);

        listOfBitmap.add(R.drawable.gg);
        // f5 to f7 must appear here as well as in the first pass, or three pictures lose their
        // twin and the list shrinks to 33.
        listOfBitmap.add(R.drawable.f5);
        listOfBitmap.add(R.drawable.f6);

        listOfBitmap.add(R.drawable.f7);
        return listOfBitmap;
    }

    /**
     * Animal version of loadImageEasy4: animal_1 to animal_8 twice, 16 entries, with entry i
     * matching i+8.
     */
    public ArrayList<Integer> loadImageEasyForAnimal() {

        ArrayList<Integer> listOfBitmap = new ArrayList<Integer>();

        listOfBitmap.add(R.drawable.animal_1);
        listOfBitmap.add(R.drawable.animal_2);

        listOfBitmap.add(R.drawable.animal_3);

        listOfBitmap.add(R.drawable.animal_4);

        listOfBitmap.add(R.drawable.animal_5);

        listOfBitmap.add(R.drawable.animal_6);

        listOfBitmap.add(R.drawable.animal_7);

        listOfBitmap.add(R.drawable.animal_8);

        // Second pass, same order as the first, so each animal id gets exactly one twin.
        listOfBitmap.add(R.drawable.animal_1);
        listOfBitmap.add(R.drawable.animal_2);

        listOfBitmap.add(R.drawable.animal_3);

        listOfBitmap.add(R.drawable.animal_4);

        listOfBitmap.add(R.drawable.animal_5);

        listOfBitmap.add(R.drawable.animal_6);

        listOfBitmap.add(R.drawable.animal_7);

        listOfBitmap.add(R.drawable.animal_8);


        return listOfBitmap;
    }

    /**
     * animal_1 to animal_15, twice each: 30 entries, the same count as loadImageNormal5.
     */
    public ArrayList<Integer> loadImageNormalForAnimal() {


        // The first pass adds animal_1 to animal_15; the second, from index 15, repeats them, so
        // index 14 and index 29 both hold animal_15.
        ArrayList<Integer> listOfBitmap = new ArrayList<Integer>();

        listOfBitmap.add(R.drawable.animal_1);
        listOfBitmap.add(R.drawable.animal_2);

        listOfBitmap.add(R.drawable.animal_3);

        listOfBitmap.add(R.drawable.animal_4);

        listOfBitmap.add(R.drawable.animal_5);

        listOfBitmap.add(R.drawable.animal_6);

        listOfBitmap.add(R.drawable.animal_7);

        listOfBitmap.add(R.drawable.animal_8);

        listOfBitmap.add(R.drawable.animal_9);

        listOfBitmap.add(R.drawable.animal_10);

        listOfBitmap.add(R.drawable.animal_11);


        listOfBitmap.add(R.drawable.animal_12);

        listOfBitmap.add(R.drawable.animal_13);

        listOfBitmap.add(R.drawable.animal_14);

        listOfBitmap.add(R.drawable.animal_15);


        // Indices 15 to 29 mirror 0 to 14; a new animal needs a line in both passes to keep the
        // pairs intact.
        listOfBitmap.add(R.drawable.animal_1);
        listOfBitmap.add(R.drawable.animal_2);

        listOfBitmap.add(R.drawable.animal_3);

        listOfBitmap.add(R.drawable.animal_4);

        listOfBitmap.add(R.drawable.animal_5);

        listOfBitmap.add(R.drawable.animal_6);

        listOfBitmap.add(R.drawable.animal_7);

        listOfBitmap.add(R.drawable.animal_8);

        listOfBitmap.add(R.drawable.animal_9);

        listOfBitmap.add(R.drawable.animal_10);

        listOfBitmap.add(R.drawable.animal_11);


        listOfBitmap.add(R.drawable.animal_12);

        listOfBitmap.add(R.drawable.animal_13);

        listOfBitmap.add(R.drawable.animal_14);

        listOfBitmap.add(R.drawable.animal_15);


        return listOfBitmap;
    }

    /**
     * animal_1 to animal_18, twice each: 36 entries, the same count as loadImageHard6.
     */
    public ArrayList<Integer> loadImageHardForAnimal() {


        ArrayList<Integer> listOfBitmap = new ArrayList<Integer>();

        listOfBitmap.add(R.drawable.animal_1);
        listOfBitmap.add(R.drawable.animal_2);

        listOfBitmap.add(R.drawable.animal_3);

        listOfBitmap.add(R.drawable.animal_4);

        listOfBitmap.add(R.drawable.animal_5);

        listOfBitmap.add(R.drawable.animal_6);

        listOfBitmap.add(R.drawable.animal_7);

        listOfBitmap.add(R.drawable.animal_8);

        listOfBitmap.add(R.drawable.animal_9);

        listOfBitmap.add(R.drawable.animal_10);

        listOfBitmap.add(R.drawable.animal_11);


        listOfBitmap.add(R.drawable.animal_12);

        listOfBitmap.add(R.drawable.animal_13);

        listOfBitmap.add(R.drawable.animal_14);

        listOfBitmap.add(R.drawable.animal_15);

        // Indices 15 to 17 hold animal_16 to animal_18, the only additions over the normal animal
        // list; indices 33 to 35 repeat them.
        listOfBitmap.add(R.drawable.animal_16);
        listOfBitmap.add(R.drawable.animal_17);
        listOfBitmap.add(R.drawable.animal_18);


        listOfBitmap.add(R.drawable.animal_1);
        listOfBitmap.add(R.drawable.animal_2);

        listOfBitmap.add(R.drawable.animal_3);

        listOfBitmap.add(R.drawable.animal_4);

        listOfBitmap.add(R.drawable.animal_5);

        listOfBitmap.add(R.drawable.animal_6);

        listOfBitmap.add(R.drawable.animal_7);

        listOfBitmap.add(R.drawable.animal_8);

        listOfBitmap.add(R.drawable.animal_9);

        listOfBitmap.add(R.drawable.animal_10);

        listOfBitmap.add(R.drawable.animal_11);


        listOfBitmap.add(R.drawable.animal_12);

        listOfBitmap.add(R.drawable.animal_13);

        listOfBitmap.add(R.drawable.animal_14);

        listOfBitmap.add(R.drawable.animal_15);

        // These three close the second pass; like f5 to f7 in loadImageHard6, they must be added
        // in both passes to keep 18 pairs.
        listOfBitmap.add(R.drawable.animal_16);
        listOfBitmap.add(R.drawable.animal_17);
        listOfBitmap.add(R.drawable.animal_18);

        return listOfBitmap;
    }


}
