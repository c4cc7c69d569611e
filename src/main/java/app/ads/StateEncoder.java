/*
 * Runs a last round of bitwise mixing on a KeccakState, then serializes its 64 int lanes into a
 * byte array. permute reads lanes 7, 45 and 53 along with a set of scratch fields, and writes new
 * scratch values. It updates lanes 2, 4, 16, 22, 52 and 62, and only after that copies lane0
 * through lane63 out, four bytes each. The state is the object passed to the constructor and is
 * changed in place, so a second call starts from the values the first one left.
 */
package app.ads;

/**
 * Implements Permutation2 by both mutating the held state and filling the caller's data array;
 * each call leaves its result in both places.
 */
public final class StateEncoder implements Permutation2 {
    /**
     * Held by reference; every permute call reads and overwrites fields of this same object.
     */
    public final KeccakState state;

    /**
     * Stores the given state as is; a null is not checked here and only fails with a
     * NullPointerException once permute reads state.scratch0.
     */
    public StateEncoder(KeccakState state) {
        this.state = state;
    }

    /**
     * data must hold at least 256 bytes, since lane k goes to data[4k] through data[4k+3] and
     * lane63 ends at index 255. A shorter array throws ArrayIndexOutOfBoundsException only after
     * the state has already been mixed.
     */
    @Override
    public final void permute(byte[] input, byte[] data) {
        KeccakState state = this.state;
        // Final mixing step; afterwards the 64 lanes are written little-endian into data.
        int op_principal = state.scratch0;
        int k = state.lane45;
        // notK keeps the bits set in op_principal but clear in k.
        int notK = (~k) & op_principal;
        state.scratch1 = notK;
        // notNotK simplifies to k & op_principal, because ~(~k & p) & p = (k | ~p) & p. For
        // example, k = 0b1100 and p = 0b1010 give notK 0b0010 and notNotK 0b1000.
        int notNotK = (~notK) & op_principal;
        state.scratch2 = notNotK;
        int op_comp = state.scratch3;
        int op_xk = state.lane53;
        // scratch4 absorbs notK, and the new value mixedH then feeds both scratch5 and scratch7.
        int mixedH = state.scratch4 ^ notK;
        state.scratch4 = mixedH;
        // & ~op_xk clears every bit that is set in lane53 before mixedH is folded in.
        state.scratch5 = ((op_comp | notNotK) & (~op_xk)) ^ mixedH;
        // The chained assignment stores scratch5 ^ scratch6 into scratch6 and keeps it as sumC for
        // the scratch20 update further down.
        int sumC = state.scratch6 = state.scratch5 ^ state.scratch6;
        int op_p0 = state.lane7;
        // scratch8 is read here before it is overwritten two lines below; swapping these
        // statements would change lane22.
        int mixedN = state.scratch7 = ((mixedH ^ state.scratch7) & op_p0) ^ state.scratch8;
        // Uses the old scratch9, which is replaced near the end of the round.
        int mixedE = state.scratch9 ^ ((notK ^ op_comp) & op_xk);
        state.scratch8 = mixedE;
        int op_z = state.scratch10;
        // First lane write: lane22 is XORed with a value built from the new scratch7 and scratch8
        // and the unchanged scratch10.
        state.lane22 = mixedN ^ ((mixedE ^ (op_p0 & mixedE)) | op_z) ^ state.lane22;
        int op_or_2 = op_comp | notK;
        // maskedG reads the old scratch11 and scratch12, both rebuilt later, and is zeroed
        // wherever scratch10 has bits set. It is held until scratch11 is rebuilt from it.
        int maskedG = (((~(state.scratch11 ^ (op_principal ^ op_or_2))) & op_p0) ^ state.scratch12) & (~op_z);
        int notComp = ~op_comp;
        int op_strict = state.scratch13;
        // Assigns scratch14 inside the expression, then XORs in the old scratch16 and scratch17
        // before either of them is replaced.
        int mixedPriv = (state.scratch14 = (state.scratch14 & (~op_principal)) ^ state.scratch15) ^ state.scratch16 ^ state.scratch17;
        int op_h0 = state.scratch18;
        int op_i1 = state.scratch19;
        // scratch16 is rebuilt from scratch18, scratch19 and mixedPriv, and is then folded into
        // lane62.
        state.scratch16 = op_i1 ^ (op_h0 | mixedPriv);
        state.lane62 = state.scratch16 ^ state.lane62;
        // lane52 gets the partner combination, using AND with scratch18 where scratch16 used OR.
        state.lane52 = (mixedPriv & op_h0) ^ op_i1 ^ state.lane52;
        // rotated is op_principal ^ k, a plain XOR; it replaces scratch0, so the next call starts
        // from it.
        int rotated = op_principal ^ k;
        state.scratch0 = rotated;
        // (a | b) ^ b equals a & ~b, so scratch17 becomes op_comp with rotated's bits cleared. For
        // example, op_comp 0b0110 and rotated 0b0011 give 0b0100.
        state.scratch17 = (op_comp | rotated) ^ rotated;
        // maskedT needs the scratch17 value just written, so it must follow the line above.
        int maskedT = (state.scratch17 ^ ((~(op_or_2 ^ op_strict)) & op_xk)) & op_p0;
        // scratch20 is rebuilt from its own old value, sumC, notNotK and scratch10, then XORed
        // into lane4.
        state.scratch20 = sumC ^ (op_z | (notNotK ^ (((state.scratch20 ^ rotated) & op_xk) & op_p0)));
        state.lane4 = state.scratch20 ^ state.lane4;
        int mixedF = op_comp ^ rotated;
        // mixedF replaces scratch3 and is XORed into scratch21, which the new scratch12 then uses.
        state.scratch3 = mixedF;
        state.scratch21 ^= mixedF;
        // The new scratch12 flows on into scratch22 and then into lane2.
        state.scratch12 = ((~(((~((notK & notComp) ^ k)) & op_xk) ^ ((rotated & notComp) ^ notK))) & op_p0) ^ state.scratch21;
        state.scratch22 = state.scratch12 ^ state.scratch22;
        // Unlike the other lane updates, lane2 is stored complemented, as ~(scratch22 ^ lane2).
        state.lane2 = ~(state.scratch22 ^ state.lane2);
        // Reads the old scratch23. The chain scratch23, then scratch9, then scratch11 must run in
        // this order, because each step uses the value just written.
        state.scratch23 = ((rotated ^ state.scratch23) & op_xk) ^ mixedF;
        state.scratch9 = state.scratch23 ^ maskedT;
        state.scratch11 = state.scratch9 ^ maskedG;
        // Last mixing write; from here on the state is only read.
        state.lane16 = state.scratch11 ^ state.lane16;
        // Each lane is written low byte first: lane0 = 0x12345678 writes 0x78, 0x56, 0x34 and 0x12
        // to data[0] through data[3].
        data[0] = (byte) (state.lane0 & 0xFF);
        data[1] = (byte) ((state.lane0 >>> 8) & 0xFF);
        data[2] = (byte) ((state.lane0 >>> 16) & 0xFF);
        // The signed >> 24 yields the same byte that >>> would, because the cast keeps only the
        // low 8 bits. For example, 0x80000001 >> 24 is 0xFFFFFF80, which casts to (byte) 0x80.
        data[3] = (byte) (state.lane0 >> 24);
        data[4] = (byte) (state.lane1 & 0xFF);
        data[5] = (byte) ((state.lane1 >>> 8) & 0xFF);
        data[6] = (byte) ((state.lane1 >>> 16) & 0xFF);
        data[7] = (byte) (state.lane1 >> 24);
        // lane2 is written in the complemented form produced by the mixing step.
        data[8] = (byte) (state.lane2 & 0xFF);
        data[9] = (byte) ((state.lane2 >>> 8) & 0xFF);
        data[10] = (byte) ((state.lane2 >>> 16) & 0xFF);
        data[11] = (byte) (state.lane2 >> 24);
        data[12] = (byte) (state.lane3 & 0xFF);
        data[13] = (byte) ((state.lane3 >>> 8) & 0xFF);
        data[14] = (byte) ((state.lane3 >>> 16) & 0xFF);
        data[15] = (byte) (state.lane3 >> 24);
        // lane4 here already includes the scratch20 update.
        data[16] = (byte) (state.lane4 & 0xFF);
        data[17] = (byte) ((state.lane4 >>> 8) & 0xFF);
        data[18] = (byte) ((state.lane4 >>> 16) & 0xFF);
        data[19] = (byte) (state.lane4 >> 24);
        data[20] = (byte) (state.lane5 & 0xFF);
        data[21] = (byte) ((state.lane5 >>> 8) & 0xFF);
        data[22] = (byte) ((state.lane5 >>> 16) & 0xFF);
        data[23] = (byte) (state.lane5 >> 24);
        data[24] = (byte) (state.lane6 & 0xFF);
        data[25] = (byte) ((state.lane6 >>> 8) & 0xFF);
        data[26] = (byte) ((state.lane6 >>> 16) & 0xFF);
        data[27] = (byte) (state.lane6 >> 24);
        data[28] = (byte) (state.lane7 & 0xFF);
        data[29] = (byte) ((state.lane7 >>> 8) & 0xFF);
        data[30] = (byte) ((state.lane7 >>> 16) & 0xFF);
        data[31] = (byte) (state.lane7 >> 24);
        data[32] = (byte) (state.lane8 & 0xFF);
        data[33] = (byte) ((state.lane8 >>> 8) & 0xFF);
        data[34] = (byte) ((state.lane8 >>> 16) & 0xFF);
        data[35] = (byte) (state.lane8 >> 24);
        data[36] = (byte) (state.lane9 & 0xFF);
        data[37] = (byte) ((state.lane9 >>> 8) & 0xFF);
        data[38] = (byte) ((state.lane9 >>> 16) & 0xFF);
        data[39] = (byte) (state.lane9 >> 24);
        data[40] = (byte) (state.lane10 & 0xFF);
        data[41] = (byte) ((state.lane10 >>> 8) & 0xFF);
        data[42] = (byte) ((state.lane10 >>> 16) & 0xFF);
        data[43] = (byte) (state.lane10 >> 24);
        data[44] = (byte) (state.lane11 & 0xFF);
        data[45] = (byte) ((state.lane11 >>> 8) & 0xFF);
        data[46] = (byte) ((state.lane11 >>> 16) & 0xFF);
        data[47] = (byte) (state.lane11 >> 24);
        data[48] = (byte) (state.lane12 & 0xFF);
        data[49] = (byte) ((state.lane12 >>> 8) & 0xFF);
        data[50] = (byte) ((state.lane12 >>> 16) & 0xFF);
        data[51] = (byte) (state.lane12 >> 24);
        data[52] = (byte) (state.lane13 & 0xFF);
        data[53] = (byte) ((state.lane13 >>> 8) & 0xFF);
        data[54] = (byte) ((state.lane13 >>> 16) & 0xFF);
        data[55] = (byte) (state.lane13 >> 24);
        data[56] = (byte) (state.lane14 & 0xFF);
        data[57] = (byte) ((state.lane14 >>> 8) & 0xFF);
        data[58] = (byte) ((state.lane14 >>> 16) & 0xFF);
        data[59] = (byte) (state.lane14 >> 24);
        data[60] = (byte) (state.lane15 & 0xFF);
        data[61] = (byte) ((state.lane15 >>> 8) & 0xFF);
        data[62] = (byte) ((state.lane15 >>> 16) & 0xFF);
        data[63] = (byte) (state.lane15 >> 24);
        // lane16 here already includes the scratch11 update.
        data[64] = (byte) (state.lane16 & 0xFF);
        data[65] = (byte) ((state.lane16 >>> 8) & 0xFF);
        data[66] = (byte) ((state.lane16 >>> 16) & 0xFF);
        data[67] = (byte) (state.lane16 >> 24);
        data[68] = (byte) (state.lane17 & 0xFF);
        data[69] = (byte) ((state.lane17 >>> 8) & 0xFF);
        data[70] = (byte) ((state.lane17 >>> 16) & 0xFF);
        data[71] = (byte) (state.lane17 >> 24);
        data[72] = (byte) (state.lane18 & 0xFF);
        data[73] = (byte) ((state.lane18 >>> 8) & 0xFF);
        data[74] = (byte) ((state.lane18 >>> 16) & 0xFF);
        data[75] = (byte) (state.lane18 >> 24);
        data[76] = (byte) (state.lane19 & 0xFF);
        data[77] = (byte) ((state.lane19 >>> 8) & 0xFF);
        data[78] = (byte) ((state.lane19 >>> 16) & 0xFF);
        data[79] = (byte) (state.lane19 >> 24);
        data[80] = (byte) (state.lane20 & 0xFF);
        data[81] = (byte) ((state.lane20 >>> 8) & 0xFF);
        data[82] = (byte) ((state.lane20 >>> 16) & 0xFF);
        data[83] = (byte) (state.lane20 >> 24);
        data[84] = (byte) (state.lane21 & 0xFF);
        data[85] = (byte) ((state.lane21 >>> 8) & 0xFF);
        data[86] = (byte) ((state.lane21 >>> 16) & 0xFF);
        data[87] = (byte) (state.lane21 >> 24);
        // lane22, the first lane changed in the round, fills data[88] through data[91].
        data[88] = (byte) (state.lane22 & 0xFF);
        data[89] = (byte) ((state.lane22 >>> 8) & 0xFF);
        data[90] = (byte) ((state.lane22 >>> 16) & 0xFF);
        data[91] = (byte) (state.lane22 >> 24);
        data[92] = (byte) (state.lane23 & 0xFF);
        data[93] = (byte) ((state.lane23 >>> 8) & 0xFF);
        data[94] = (byte) ((state.lane23 >>> 16) & 0xFF);
        data[95] = (byte) (state.lane23 >> 24);
        data[96] = (byte) (state.lane24 & 0xFF);
        data[97] = (byte) ((state.lane24 >>> 8) & 0xFF);
        data[98] = (byte) ((state.lane24 >>> 16) & 0xFF);
        data[99] = (byte) (state.lane24 >> 24);
        data[100] = (byte) (state.lane25 & 0xFF);
        data[101] = (byte) ((state.lane25 >>> 8) & 0xFF);
        data[102] = (byte) ((state.lane25 >>> 16) & 0xFF);
        data[103] = (byte) (state.lane25 >> 24);
        data[104] = (byte) (state.lane26 & 0xFF);
        data[105] = (byte) ((state.lane26 >>> 8) & 0xFF);
        data[106] = (byte) ((state.lane26 >>> 16) & 0xFF);
        data[107] = (byte) (state.lane26 >> 24);
        data[108] = (byte) (state.lane27 & 0xFF);
        data[109] = (byte) ((state.lane27 >>> 8) & 0xFF);
        data[110] = (byte) ((state.lane27 >>> 16) & 0xFF);
        data[111] = (byte) (state.lane27 >> 24);
        data[112] = (byte) (state.lane28 & 0xFF);
        data[113] = (byte) ((state.lane28 >>> 8) & 0xFF);
        data[114] = (byte) ((state.lane28 >>> 16) & 0xFF);
        data[115] = (byte) (state.lane28 >> 24);
        data[116] = (byte) (state.lane29 & 0xFF);
        data[117] = (byte) ((state.lane29 >>> 8) & 0xFF);
        data[118] = (byte) ((state.lane29 >>> 16) & 0xFF);
        data[119] = (byte) (state.lane29 >> 24);
        data[120] = (byte) (state.lane30 & 0xFF);
        data[121] = (byte) ((state.lane30 >>> 8) & 0xFF);
        data[122] = (byte) ((state.lane30 >>> 16) & 0xFF);
        data[123] = (byte) (state.lane30 >> 24);
        data[124] = (byte) (state.lane31 & 0xFF);
        data[125] = (byte) ((state.lane31 >>> 8) & 0xFF);
        data[126] = (byte) ((state.lane31 >>> 16) & 0xFF);
        data[127] = (byte) (state.lane31 >> 24);
        data[128] = (byte) (state.lane32 & 0xFF);
        data[129] = (byte) ((state.lane32 >>> 8) & 0xFF);
        data[130] = (byte) ((state.lane32 >>> 16) & 0xFF);
        data[131] = (byte) (state.lane32 >> 24);
        data[132] = (byte) (state.lane33 & 0xFF);
        data[133] = (byte) ((state.lane33 >>> 8) & 0xFF);
        data[134] = (byte) ((state.lane33 >>> 16) & 0xFF);
        data[135] = (byte) (state.lane33 >> 24);
        data[136] = (byte) (state.lane34 & 0xFF);
        data[137] = (byte) ((state.lane34 >>> 8) & 0xFF);
        data[138] = (byte) ((state.lane34 >>> 16) & 0xFF);
        data[139] = (byte) (state.lane34 >> 24);
        data[140] = (byte) (state.lane35 & 0xFF);
        data[141] = (byte) ((state.lane35 >>> 8) & 0xFF);
        data[142] = (byte) ((state.lane35 >>> 16) & 0xFF);
        data[143] = (byte) (state.lane35 >> 24);
        data[144] = (byte) (state.lane36 & 0xFF);
        data[145] = (byte) ((state.lane36 >>> 8) & 0xFF);
        data[146] = (byte) ((state.lane36 >>> 16) & 0xFF);
        data[147] = (byte) (state.lane36 >> 24);
        data[148] = (byte) (state.lane37 & 0xFF);
        data[149] = (byte) ((state.lane37 >>> 8) & 0xFF);
        data[150] = (byte) ((state.lane37 >>> 16) & 0xFF);
        data[151] = (byte) (state.lane37 >> 24);
        data[152] = (byte) (state.lane38 & 0xFF);
        data[153] = (byte) ((state.lane38 >>> 8) & 0xFF);
        data[154] = (byte) ((state.lane38 >>> 16) & 0xFF);
        data[155] = (byte) (state.lane38 >> 24);
        data[156] = (byte) (state.lane39 & 0xFF);
        data[157] = (byte) ((state.lane39 >>> 8) & 0xFF);
        data[158] = (byte) ((state.lane39 >>> 16) & 0xFF);
        data[159] = (byte) (state.lane39 >> 24);
        data[160] = (byte) (state.lane40 & 0xFF);
        data[161] = (byte) ((state.lane40 >>> 8) & 0xFF);
        data[162] = (byte) ((state.lane40 >>> 16) & 0xFF);
        data[163] = (byte) (state.lane40 >> 24);
        data[164] = (byte) (state.lane41 & 0xFF);
        data[165] = (byte) ((state.lane41 >>> 8) & 0xFF);
        data[166] = (byte) ((state.lane41 >>> 16) & 0xFF);
        data[167] = (byte) (state.lane41 >> 24);
        data[168] = (byte) (state.lane42 & 0xFF);
        data[169] = (byte) ((state.lane42 >>> 8) & 0xFF);
        data[170] = (byte) ((state.lane42 >>> 16) & 0xFF);
        data[171] = (byte) (state.lane42 >> 24);
        data[172] = (byte) (state.lane43 & 0xFF);
        data[173] = (byte) ((state.lane43 >>> 8) & 0xFF);
        data[174] = (byte) ((state.lane43 >>> 16) & 0xFF);
        data[175] = (byte) (state.lane43 >> 24);
        data[176] = (byte) (state.lane44 & 0xFF);
        data[177] = (byte) ((state.lane44 >>> 8) & 0xFF);
        data[178] = (byte) ((state.lane44 >>> 16) & 0xFF);
        data[179] = (byte) (state.lane44 >> 24);
        // lane45 supplied k but is not changed itself, so these bytes hold the value read at the
        // start.
        data[180] = (byte) (state.lane45 & 0xFF);
        data[181] = (byte) ((state.lane45 >>> 8) & 0xFF);
        data[182] = (byte) ((state.lane45 >>> 16) & 0xFF);
        data[183] = (byte) (state.lane45 >> 24);
        data[184] = (byte) (state.lane46 & 0xFF);
        data[185] = (byte) ((state.lane46 >>> 8) & 0xFF);
        data[186] = (byte) ((state.lane46 >>> 16) & 0xFF);
        data[187] = (byte) (state.lane46 >> 24);
        data[188] = (byte) (state.lane47 & 0xFF);
        data[189] = (byte) ((state.lane47 >>> 8) & 0xFF);
        data[190] = (byte) ((state.lane47 >>> 16) & 0xFF);
        data[191] = (byte) (state.lane47 >> 24);
        data[192] = (byte) (state.lane48 & 0xFF);
        data[193] = (byte) ((state.lane48 >>> 8) & 0xFF);
        data[194] = (byte) ((state.lane48 >>> 16) & 0xFF);
        data[195] = (byte) (state.lane48 >> 24);
        data[196] = (byte) (state.lane49 & 0xFF);
        data[197] = (byte) ((state.lane49 >>> 8) & 0xFF);
        data[198] = (byte) ((state.lane49 >>> 16) & 0xFF);
        data[199] = (byte) (state.lane49 >> 24);
        data[200] = (byte) (state.lane50 & 0xFF);
        data[201] = (byte) ((state.lane50 >>> 8) & 0xFF);
        data[202] = (byte) ((state.lane50 >>> 16) & 0xFF);
        data[203] = (byte) (state.lane50 >> 24);
        data[204] = (byte) (state.lane51 & 0xFF);
        data[205] = (byte) ((state.lane51 >>> 8) & 0xFF);
        data[206] = (byte) ((state.lane51 >>> 16) & 0xFF);
        data[207] = (byte) (state.lane51 >> 24);
        // lane52 and lane62, the latter at data[248] through data[251], carry the updates built
        // from scratch18 and scratch19.
        data[208] = (byte) (state.lane52 & 0xFF);
        data[209] = (byte) ((state.lane52 >>> 8) & 0xFF);
        data[210] = (byte) ((state.lane52 >>> 16) & 0xFF);
        data[211] = (byte) (state.lane52 >> 24);
        data[212] = (byte) (state.lane53 & 0xFF);
        data[213] = (byte) ((state.lane53 >>> 8) & 0xFF);
        data[214] = (byte) ((state.lane53 >>> 16) & 0xFF);
        data[215] = (byte) (state.lane53 >> 24);
        data[216] = (byte) (state.lane54 & 0xFF);
        data[217] = (byte) ((state.lane54 >>> 8) & 0xFF);
        data[218] = (byte) ((state.lane54 >>> 16) & 0xFF);
        data[219] = (byte) (state.lane54 >> 24);
        data[220] = (byte) (state.lane55 & 0xFF);
        data[221] = (byte) ((state.lane55 >>> 8) & 0xFF);
        data[222] = (byte) ((state.lane55 >>> 16) & 0xFF);
        data[223] = (byte) (state.lane55 >> 24);
        data[224] = (byte) (state.lane56 & 0xFF);
        data[225] = (byte) ((state.lane56 >>> 8) & 0xFF);
        data[226] = (byte) ((state.lane56 >>> 16) & 0xFF);
        data[227] = (byte) (state.lane56 >> 24);
        data[228] = (byte) (state.lane57 & 0xFF);
        data[229] = (byte) ((state.lane57 >>> 8) & 0xFF);
        data[230] = (byte) ((state.lane57 >>> 16) & 0xFF);
        data[231] = (byte) (state.lane57 >> 24);
        data[232] = (byte) (state.lane58 & 0xFF);
        data[233] = (byte) ((state.lane58 >>> 8) & 0xFF);
        data[234] = (byte) ((state.lane58 >>> 16) & 0xFF);
        data[235] = (byte) (state.lane58 >> 24);
        data[236] = (byte) (state.lane59 & 0xFF);
        data[237] = (byte) ((state.lane59 >>> 8) & 0xFF);
        data[238] = (byte) ((state.lane59 >>> 16) & 0xFF);
        data[239] = (byte) (state.lane59 >> 24);
        data[240] = (byte) (state.lane60 & 0xFF);
        data[241] = (byte) ((state.lane60 >>> 8) & 0xFF);
        data[242] = (byte) ((state.lane60 >>> 16) & 0xFF);
        data[243] = (byte) (state.lane60 >> 24);
        data[244] = (byte) (state.lane61 & 0xFF);
        data[245] = (byte) ((state.lane61 >>> 8) & 0xFF);
        data[246] = (byte) ((state.lane61 >>> 16) & 0xFF);
        data[247] = (byte) (state.lane61 >> 24);
        data[248] = (byte) (state.lane62 & 0xFF);
        data[249] = (byte) ((state.lane62 >>> 8) & 0xFF);
        data[250] = (byte) ((state.lane62 >>> 16) & 0xFF);
        data[251] = (byte) (state.lane62 >> 24);
        // lane63 fills data[252] through data[255]; any bytes past index 255 in a longer array are
        // left as they were.
        data[252] = (byte) (state.lane63 & 0xFF);
        data[253] = (byte) ((state.lane63 >>> 8) & 0xFF);
        data[254] = (byte) ((state.lane63 >>> 16) & 0xFF);
        data[255] = (byte) (state.lane63 >> 24);
    }
}
