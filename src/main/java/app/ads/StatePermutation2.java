/*
 * Unpacks a 256-byte input into sixty-four little-endian 32-bit words, stores all but the last in
 * the shared state object, and then runs a fixed network of AND, OR, XOR and NOT over the local
 * copies. That network rewrites many of the stored words and fills the state's derived fields.
 * After loading there are no shifts, rotations or additions, so each of the 32 bit positions is
 * computed independently of the others. Most rewritten words are a network result XORed with the
 * input word at the same index, and several of those rewritten values then feed later derived
 * fields. The state is only written, never read, so every value written depends only on the input
 * bytes.
 */
package app.ads;

/**
 * Holds one state object, fixed at construction, and writes each permute result into its fields.
 */
public final class StatePermutation2 implements Permutation2 {
    /**
     * Every permute call writes into this object, and callers that hold the same reference read
     * their results from it afterwards.
     */
    public final KeccakState state;
    
    /**
     * No null check is made here, so a null state only fails with a NullPointerException on the
     * first store in permute, after input[0..3] have been read.
     */
    public StatePermutation2(KeccakState state) {
        this.state = state;
    }
    
    /**
     * Reads input[0] through input[255], and bytes past index 255 are ignored. A shorter array
     * throws ArrayIndexOutOfBoundsException part way through, after some words are already stored.
     * With 100 bytes, for example, words 0 to 24 are written and then reading input[100] for word
     * 25 throws. Stores and network writes go straight to the state, so the object is updated in
     * place.
     */
    @Override
    public final void permute(byte[] input, byte[] output) {
        // Load 64 little-endian words; the last one is only used locally.
        int x0 = input[0] & 255 | (input[1] & 255) << 8 | (input[2] & 255) << 16 | (input[3] & 255) << 24;
        // The raw word is stored first. Words the network rewrites later are replaced, and the
        // rest keep this value. The local copy stays unchanged, so later terms still see the
        // original input even after a field is overwritten.
        this.state.word0 = x0;
        // The & 255 masks undo Java's signed bytes. Without them a byte such as 0xFF would widen
        // to -1 and set every high bit of the word. Bytes 0x78, 0x56, 0x34, 0x12 load as
        // 0x12345678, and a top byte of 0x80 or more makes the int negative.
        int x1 = input[4] & 255 | (input[5] & 255) << 8 | (input[6] & 255) << 16 | (input[7] & 255) << 24;
        this.state.word1 = x1;
        int x2 = input[8] & 255 | (input[9] & 255) << 8 | (input[10] & 255) << 16 | (input[11] & 255) << 24;
        this.state.word2 = x2;
        int x3 = input[12] & 255 | (input[13] & 255) << 8 | (input[14] & 255) << 16 | (input[15] & 255) << 24;
        this.state.word3 = x3;
        int x4 = input[16] & 255 | (input[17] & 255) << 8 | (input[18] & 255) << 16 | (input[19] & 255) << 24;
        this.state.word4 = x4;
        int x5 = input[20] & 255 | (input[21] & 255) << 8 | (input[22] & 255) << 16 | (input[23] & 255) << 24;
        this.state.word5 = x5;
        int x6 = input[24] & 255 | (input[25] & 255) << 8 | (input[26] & 255) << 16 | (input[27] & 255) << 24;
        this.state.word6 = x6;
        int x7 = input[28] & 255 | (input[29] & 255) << 8 | (input[30] & 255) << 16 | (input[31] & 255) << 24;
        this.state.word7 = x7;
        int x8 = input[32] & 255 | (input[33] & 255) << 8 | (input[34] & 255) << 16 | (input[35] & 255) << 24;
        this.state.word8 = x8;
        int x9 = input[36] & 255 | (input[37] & 255) << 8 | (input[38] & 255) << 16 | (input[39] & 255) << 24;
        this.state.word9 = x9;
        int x10 = input[40] & 255 | (input[41] & 255) << 8 | (input[42] & 255) << 16 | (input[43] & 255) << 24;
        this.state.word10 = x10;
        int x11 = input[44] & 255 | (input[45] & 255) << 8 | (input[46] & 255) << 16 | (input[47] & 255) << 24;
        this.state.word11 = x11;
        int x12 = input[48] & 255 | (input[49] & 255) << 8 | (input[50] & 255) << 16 | (input[51] & 255) << 24;
        this.state.word12 = x12;
        int x13 = input[52] & 255 | (input[53] & 255) << 8 | (input[54] & 255) << 16 | (input[55] & 255) << 24;
        this.state.word13 = x13;
        int x14 = input[56] & 255 | (input[57] & 255) << 8 | (input[58] & 255) << 16 | (input[59] & 255) << 24;
        this.state.word14 = x14;
        int x15 = input[60] & 255 | (input[61] & 255) << 8 | (input[62] & 255) << 16 | (input[63] & 255) << 24;
        this.state.word15 = x15;
        int x16 = input[64] & 255 | (input[65] & 255) << 8 | (input[66] & 255) << 16 | (input[67] & 255) << 24;
        this.state.word16 = x16;
        int x17 = input[68] & 255 | (input[69] & 255) << 8 | (input[70] & 255) << 16 | (input[71] & 255) << 24;
        this.state.word17 = x17;
        int x18 = input[72] & 255 | (input[73] & 255) << 8 | (input[74] & 255) << 16 | (input[75] & 255) << 24;
        this.state.word18 = x18;
        int x19 = input[76] & 255 | (input[77] & 255) << 8 | (input[78] & 255) << 16 | (input[79] & 255) << 24;
        this.state.word19 = x19;
        int x20 = input[80] & 255 | (input[81] & 255) << 8 | (input[82] & 255) << 16 | (input[83] & 255) << 24;
        this.state.word20 = x20;
        int x21 = input[84] & 255 | (input[85] & 255) << 8 | (input[86] & 255) << 16 | (input[87] & 255) << 24;
        this.state.word21 = x21;
        int x22 = input[88] & 255 | (input[89] & 255) << 8 | (input[90] & 255) << 16 | (input[91] & 255) << 24;
        this.state.word22 = x22;
        int x23 = input[92] & 255 | (input[93] & 255) << 8 | (input[94] & 255) << 16 | (input[95] & 255) << 24;
        this.state.word23 = x23;
        int x24 = input[96] & 255 | (input[97] & 255) << 8 | (input[98] & 255) << 16 | (input[99] & 255) << 24;
        this.state.word24 = x24;
        int x25 = input[100] & 255 | (input[101] & 255) << 8 | (input[102] & 255) << 16 | (input[103] & 255) << 24;
        this.state.word25 = x25;
        int x26 = input[104] & 255 | (input[105] & 255) << 8 | (input[106] & 255) << 16 | (input[107] & 255) << 24;
        this.state.word26 = x26;
        int x27 = input[108] & 255 | (input[109] & 255) << 8 | (input[110] & 255) << 16 | (input[111] & 255) << 24;
        this.state.word27 = x27;
        int x28 = input[112] & 255 | (input[113] & 255) << 8 | (input[114] & 255) << 16 | (input[115] & 255) << 24;
        this.state.word28 = x28;
        int x29 = input[116] & 255 | (input[117] & 255) << 8 | (input[118] & 255) << 16 | (input[119] & 255) << 24;
        this.state.word29 = x29;
        int x30 = input[120] & 255 | (input[121] & 255) << 8 | (input[122] & 255) << 16 | (input[123] & 255) << 24;
        this.state.word30 = x30;
        int x31 = input[124] & 255 | (input[125] & 255) << 8 | (input[126] & 255) << 16 | (input[127] & 255) << 24;
        this.state.word31 = x31;
        int x32 = input[128] & 255 | (input[129] & 255) << 8 | (input[130] & 255) << 16 | (input[131] & 255) << 24;
        this.state.word32 = x32;
        int x33 = input[132] & 255 | (input[133] & 255) << 8 | (input[134] & 255) << 16 | (input[135] & 255) << 24;
        this.state.word33 = x33;
        int x34 = input[136] & 255 | (input[137] & 255) << 8 | (input[138] & 255) << 16 | (input[139] & 255) << 24;
        this.state.word34 = x34;
        int x35 = input[140] & 255 | (input[141] & 255) << 8 | (input[142] & 255) << 16 | (input[143] & 255) << 24;
        this.state.word35 = x35;
        int x36 = input[144] & 255 | (input[145] & 255) << 8 | (input[146] & 255) << 16 | (input[147] & 255) << 24;
        this.state.word36 = x36;
        int x37 = input[148] & 255 | (input[149] & 255) << 8 | (input[150] & 255) << 16 | (input[151] & 255) << 24;
        this.state.word37 = x37;
        int x38 = input[152] & 255 | (input[153] & 255) << 8 | (input[154] & 255) << 16 | (input[155] & 255) << 24;
        this.state.word38 = x38;
        int x39 = input[156] & 255 | (input[157] & 255) << 8 | (input[158] & 255) << 16 | (input[159] & 255) << 24;
        this.state.word39 = x39;
        int x40 = input[160] & 255 | (input[161] & 255) << 8 | (input[162] & 255) << 16 | (input[163] & 255) << 24;
        this.state.word40 = x40;
        int x41 = input[164] & 255 | (input[165] & 255) << 8 | (input[166] & 255) << 16 | (input[167] & 255) << 24;
        this.state.word41 = x41;
        int x42 = input[168] & 255 | (input[169] & 255) << 8 | (input[170] & 255) << 16 | (input[171] & 255) << 24;
        this.state.word42 = x42;
        int x43 = input[172] & 255 | (input[173] & 255) << 8 | (input[174] & 255) << 16 | (input[175] & 255) << 24;
        this.state.word43 = x43;
        int x44 = input[176] & 255 | (input[177] & 255) << 8 | (input[178] & 255) << 16 | (input[179] & 255) << 24;
        this.state.word44 = x44;
        int x45 = input[180] & 255 | (input[181] & 255) << 8 | (input[182] & 255) << 16 | (input[183] & 255) << 24;
        this.state.word45 = x45;
        int x46 = input[184] & 255 | (input[185] & 255) << 8 | (input[186] & 255) << 16 | (input[187] & 255) << 24;
        this.state.word46 = x46;
        int x47 = input[188] & 255 | (input[189] & 255) << 8 | (input[190] & 255) << 16 | (input[191] & 255) << 24;
        this.state.word47 = x47;
        int x48 = input[192] & 255 | (input[193] & 255) << 8 | (input[194] & 255) << 16 | (input[195] & 255) << 24;
        this.state.word48 = x48;
        int x49 = input[196] & 255 | (input[197] & 255) << 8 | (input[198] & 255) << 16 | (input[199] & 255) << 24;
        this.state.word49 = x49;
        int x50 = input[200] & 255 | (input[201] & 255) << 8 | (input[202] & 255) << 16 | (input[203] & 255) << 24;
        this.state.word50 = x50;
        int x51 = input[204] & 255 | (input[205] & 255) << 8 | (input[206] & 255) << 16 | (input[207] & 255) << 24;
        this.state.word51 = x51;
        int x52 = input[208] & 255 | (input[209] & 255) << 8 | (input[210] & 255) << 16 | (input[211] & 255) << 24;
        this.state.word52 = x52;
        int x53 = input[212] & 255 | (input[213] & 255) << 8 | (input[214] & 255) << 16 | (input[215] & 255) << 24;
        this.state.word53 = x53;
        int x54 = input[216] & 255 | (input[217] & 255) << 8 | (input[218] & 255) << 16 | (input[219] & 255) << 24;
        this.state.word54 = x54;
        int x55 = input[220] & 255 | (input[221] & 255) << 8 | (input[222] & 255) << 16 | (input[223] & 255) << 24;
        this.state.word55 = x55;
        int x56 = input[224] & 255 | (input[225] & 255) << 8 | (input[226] & 255) << 16 | (input[227] & 255) << 24;
        this.state.word56 = x56;
        int x57 = input[228] & 255 | (input[229] & 255) << 8 | (input[230] & 255) << 16 | (input[231] & 255) << 24;
        this.state.word57 = x57;
        int x58 = input[232] & 255 | (input[233] & 255) << 8 | (input[234] & 255) << 16 | (input[235] & 255) << 24;
        this.state.word58 = x58;
        int x59 = input[236] & 255 | (input[237] & 255) << 8 | (input[238] & 255) << 16 | (input[239] & 255) << 24;
        this.state.word59 = x59;
        int x60 = input[240] & 255 | (input[241] & 255) << 8 | (input[242] & 255) << 16 | (input[243] & 255) << 24;
        this.state.word60 = x60;
        int x61 = input[244] & 255 | (input[245] & 255) << 8 | (input[246] & 255) << 16 | (input[247] & 255) << 24;
        this.state.word61 = x61;
        int x62 = input[248] & 255 | (input[249] & 255) << 8 | (input[250] & 255) << 16 | (input[251] & 255) << 24;
        this.state.word62 = x62;
        // x63 appears in several intermediate terms and is the final XOR operand of derived44,
        // where most other outputs use their own index.
        int x63 = input[252] & 255 | (input[253] & 255) << 8 | (input[254] & 255) << 16 | (input[255] & 255) << 24;

        // Boolean network over the loaded words; results go back into the state.
        int t0 = x47 & x39;
        // Java binds & tighter than ^ and ^ tighter than |, while ~ applies only to its immediate
        // operand. Many lines rely on this, for example t37 = t36 ^ (x49 & t2). Adding parentheses
        // that change the grouping changes the results.
        int t1 = ~x39;
        int t2 = x41 & x33;
        int t3 = ~x41;
        int t4 = x33 & t3;
        // Since t4 = x33 & ~x41, this reduces to x33 & x41, the same bits as t2. With x33 = 0b1100
        // and x41 = 0b1010, t4 = 0b0100 and t5 = 0b1000.
        int t5 = ~t4 & x33;
        int t6 = x41 ^ x33;
        int t7 = ~x33;
        int t8 = x41 & t7;
        int t9 = x33 | t8;
        int t10 = ~x31;
        int t11 = x39 & t10;
        int t12 = x47 & t11;
        int t13 = t10 & x47;
        int t14 = x39 | x31;
        int t15 = x39 ^ x31;
        int t16 = x47 & t15;
        int t17 = t15 ^ t16;
        int t18 = x39 & x31;
        // (~t15 & x47) ^ t15 equals t15 | x47. With t15 = 0b0011 and x47 = 0b0101, the AND gives
        // 0b0100, and XOR with t15 gives 0b0111.
        int t19 = ~t15 & x47 ^ t15;
        int t20 = ~(~t18 & x31) & x47;
        int t21 = t11 ^ t20;
        int t22 = t18 ^ t0;
        int t23 = x31 & t1;
        int t24 = x47 & t23;
        int t25 = t23 ^ t13;
        int t26 = ~x29;
        int t27 = x37 & t26;
        int t28 = x29 ^ t27;
        int t29 = x61 & t1;
        int t30 = x39 ^ x61;
        int t31 = x39 | x61;
        int t32 = ~x61;
        int t33 = x39 & x61;
        int t34 = ~x45;
        int t35 = ~t33;
        int t36 = ~t5 & x57;
        int t37 = t36 ^ x49 & t2;
        int t38 = x61 & t35;
        int t39 = ~x57;
        int t40 = x35 & t39;
        int t41 = x57 & x35;
        int t42 = x57 & t8;
        int t43 = x35 & ~t41;
        int t44 = t5 ^ x57 & t3;
        int t45 = t9 ^ t36 ^ x49;
        int t46 = t4 ^ x49 & ~t44;
        int t47 = ~x49 & t44 ^ t44;
        int t48 = ~t6 & x57;
        int t49 = t42 ^ x49 & x57;
        int t50 = x33 ^ t42 ^ ~(x33 ^ x57 & t7) & x49;
        int t51 = t8 ^ x57;
        int t52 = t8 ^ x57 & t6 ^ x49 & t51;
        int t53 = t4 ^ x57;
        int t54 = t53 ^ ~t51 & x49;
        int t55 = t53 ^ (t44 | x49);
        int t56 = ~x35;
        int t57 = x57 & t56;
        int t58 = x57 & x41;
        int t59 = ~(t8 ^ t58) & x49 ^ (t4 ^ t2 & x57);
        int t60 = x33 ^ (t9 ^ t48) & x49;
        int t61 = x57 ^ x35;
        int t62 = (t4 ^ t48) & x49 ^ (t6 ^ ~t8 & x57);
        int t63 = x57 | x35;
        int t64 = x41 ^ x57 ^ ~(t5 ^ t58) & x49;
        int t65 = x55 & (t11 ^ t13);
        int t66 = x63 & ~(t0 ^ x39 ^ x55 & t25) ^ x55 & ~t22;
        int t67 = t63 & t56;
        int t68 = ~x55;
        int t69 = t18 ^ x47 & t14 ^ x55 & t17 ^ x63 & ~(x47 & t68);
        int t70 = ~(x39 ^ t24) & x55;
        int t71 = t11 ^ x47 & t1 ^ t70 ^ x63 & (t18 ^ t12 ^ t65);
        int t72 = t16 ^ (t11 ^ t24) & x55 ^ x63 & ~(x31 ^ t20 ^ t65);
        int t73 = x63 & ~(t21 ^ (t13 ^ x39) & t68) ^ (t17 ^ x55);
        int t74 = x29 & x53;
        int t75 = x53 & t26;
        int t76 = x53 & ~t75;
        int t77 = t19 ^ x55 & t14 ^ x63 & ~(t16 ^ t23 & t68);
        int t78 = x29 ^ x53;
        int t79 = x63 & (t22 ^ t25 & t68) ^ (x47 & ~t14 ^ x55 & t12);
        int t80 = x37 & ~t78;
        int t81 = t78 ^ x37;
        int t82 = t21 ^ t70 ^ x63 & (t19 ^ x55 & x31);
        int t83 = x29 & ~x53;
        int t84 = x37 & ~t83;
        int t85 = x53 | t83;
        int t86 = t78 ^ x37 & t78 ^ t83 & t34;
        int t87 = x9 & t7;
        int t88 = x9 & x33;
        int t89 = x33 ^ t88;
        int t90 = t31 ^ x7 & x61;
        int t91 = t30 ^ x7;
        int t92 = t33 ^ x7;
        int t93 = t38 ^ x7 & t1;
        int t94 = x7 & t33;
        int t95 = t38 ^ t94;
        int t96 = x7 & ~(t31 & t32);
        int t97 = t30 ^ x7 & (x39 & t32) ^ x31 & t29;
        // The continuation line's leading ^ joins at the top level of the expression. The whole
        // value is combined with x4 further down to form the new word4.
        int t98 = t78 ^ x37 & t85 ^ t84 & t34 ^ x7 & ~(t76 ^ x37 & x53 ^ (x53 ^ x37 & t74) & t34)
                ^ x61 & ~(x29 ^ x29 & t34 ^ x7 & (t74 ^ x37 & t75 ^ x53 & t34));
        int t99 = x7 & t35;
        int t100 = t33 ^ t99;
        int t101 = (x45 | t76) ^ t80 ^ x7 & (t28 ^ (t74 ^ x37) & t34) ^ x61 & ~(t86 ^ x7 & t86);
        int t102 = x7 & ~t38;
        int t103 = t33 ^ t102;
        int t104 = x7 & ~(t80 ^ x53 ^ (x45 | t84 ^ x53)) ^ (t81 ^ x45 & ~(t78 ^ t80))
                ^ x61 & (t85 ^ t27 ^ t28 & t34 ^ x7 & (t28 ^ x45 & (t75 ^ x37 & x29)));
        int t105 = x31 & ~(t33 ^ t94);
        int t106 = t29 ^ t99;
        int t107 = x31 & (x61 ^ x7 & t31) ^ x7 & ~t30;
        int t108 = x61 ^ x7 & t32;
        int t109 = x7 & t29;
        int t110 = x39 ^ t94;
        int t111 = x7 & ~t31 ^ x39;
        int t112 = t81 ^ x45 ^ x7 & ~((x29 ^ x37 & t83) & t34)
                ^ x61 & ~(x37 & ~(x29 | x53) ^ x53 ^ x7 & (x53 ^ x45 & (x53 ^ t27)));
        int t113 = ~x5;
        int t114 = x43 & t113;
        int t115 = x51 ^ t114;
        int t116 = x51 ^ x5;
        int t117 = x43 & ~t116;
        int t118 = t116 ^ x43;
        int t119 = x43 & t116;
        int t120 = x5 ^ x43 & x51;
        int t121 = ~x51 & x5;
        int t122 = x43 & t121;
        int t123 = t121 ^ t114;
        // derived0 depends only on raw x29 and x5, so its position among the t terms does not
        // matter. With x29 = 0b1100 and x5 = 0b1010 it is 0b0100.
        this.state.derived0 = x29 & t113;
        int t124 = x51 & x5;
        int t125 = ~t124;
        int t126 = x43 & ~(x5 & t125);
        int t127 = t124 ^ t126;
        int t128 = x43 & t124;
        int t129 = x51 | x5;
        int t130 = t129 ^ t128;
        int t131 = t129 ^ t117;
        int t132 = t129 & t113;
        int t133 = x43 & ~t132;
        int t134 = t129 ^ x43;
        int t135 = x43 & x5;
        // The chained assignment gives the field and t136 the same value. Later terms use t136,
        // the updated word4, and not x4. With t98 = 0x0000FFFF and x4 = 0x12345678 the result is
        // 0x1234A987.
        int t136 = this.state.word4 = t98 ^ x4;
        int t137 = ~x3;
        int t138 = t55 ^ ~t64 & x3;
        int t139 = t42 ^ t52 & t137;
        int t140 = t37 ^ (x3 | t49);
        int t141 = t59 ^ (t60 | x3);
        int t142 = t47 ^ (x3 | t46);
        int t143 = t45 ^ t50 & t137;
        int t144 = t54 ^ x3;
        // t145, the new word2, is read again only at derived59.
        int t145 = this.state.word2 = t112 ^ x2;
        int t146 = ~x1;
        int t147 = t55 ^ t62 & t137;
        // Bits where x1 is 1 drop t71, leaving t73 ^ x10. Where x1 is 0, all three operands are
        // XORed.
        this.state.word10 = t73 ^ t71 & t146 ^ x10;
        // These three updated words keep local copies because later groups combine them: t148 with
        // word22, t149 as a mask, and t150 with word24.
        int t148 = this.state.word60 = t69 ^ t66 & t146 ^ x60;
        // In (x1 | t72), a set bit of x1 forces that term to 1, which flips the corresponding bit
        // of the result.
        int t149 = this.state.word58 = t82 ^ (x1 | t72) ^ x58;
        int t150 = this.state.word8 = t77 ^ (x1 | t79) ^ x8;
        int t151 = ~x27;
        int t152 = t126 & t151;
        int t153 = x27 & t57;
        // word56 and word46 are written without a local copy because no later term reads them.
        this.state.word56 = x35 & (x51 ^ t152 ^ x59 & ~(t132 ^ t135 ^ t123 & t151))
                ^ (t134 ^ t127 & t151 ^ x59 & ~(t122 & t151)) ^ x56;
        this.state.word46 = x35 & ~((x43 & t125 ^ x5) & t151 ^ x51 ^ x59 & ~(t116 ^ t135 ^ (x27 | t134)))
                ^ (t120 ^ t129 & t151 ^ x59 & (t124 ^ t133)) ^ x46;
        int t154 = t127 ^ (x27 | t128) ^ x59 & ~(t119 ^ t152) ^ x35 & (t130 ^ t117 & t151);
        int t155 = t61 ^ x27 & t63;
        int t156 = x11 & ~(t155 ^ t155 & t137);
        // t157, the new word6, is reused below as t212 = ~t157 and as an OR mask on derived79 and
        // word33.
        int t157 = this.state.word6 = x59 & ~(x5 ^ t133 ^ t134 & t151) ^ (t134 ^ ~t123 & x27)
                ^ x35 & ~(t127 ^ x27 & t131 ^ x59 & (t118 ^ t115 & t151)) ^ x6;
        int t158 = t41 & t151;
        int t159 = x27 | t61;
        int t160 = ~x25;
        // ~t140 & x25 lets x25 choose per bit whether t140's complement enters the result. t161
        // becomes word36 and is paired with word4 and word20 below.
        int t161 = t138 ^ ~t140 & x25 ^ x36;
        this.state.word36 = t161;
        int t162 = ~t136;
        int t163 = t161 & t162;
        int t164 = t136 | t161;
        int t165 = x25 | x9;
        int t166 = t143 ^ ~t141 & x25;
        int t167 = t89 & t160;
        int t168 = t144 ^ ~t139 & x25;
        // word0 keeps the same shape, with x25 gating t142.
        this.state.word0 = t147 ^ x25 & t142 ^ x0;
        int t169 = x23 & ~t97;
        int t170 = x23 & ~t107;
        int t171 = t101 ^ x22;
        this.state.word22 = t171;
        // derived1 to derived5 all come from t148 (new word60) and t171 (new word22). With t148 =
        // 0b1100 and t171 = 0b1010: derived1 = 0b0110, derived2 = 0b0100, derived3 = 0b1000, and
        // derived4 and derived5 are both t171 & ~t148 = 0b0010.
        int t172 = this.state.derived1 = t148 ^ t171;
        int t173 = t171 | t148;
        int t174 = ~t171;
        int t175 = this.state.derived2 = t173 & t174;
        int t176 = t148 & t174;
        int t177 = t148 & t171;
        this.state.derived3 = t177;
        int t178 = this.state.derived4 = ~t177 & t171;
        int t179 = ~t148;
        int t180 = this.state.derived5 = t171 & t179;
        // derived6 to derived17 read only raw x5, x21 and x29, so they do not depend on any
        // network result written above.
        int t181 = ~x21 & x5;
        this.state.derived6 = t181 ^ x29;
        int t182 = ~t181 & x5;
        this.state.derived7 = t182;
        int t183 = x29 & ~t182;
        int t184 = x21 ^ x5;
        this.state.derived8 = t184 ^ x29 & t184;
        int t185 = x29 & ~t184;
        this.state.derived9 = t181 ^ t185;
        this.state.derived10 = t185 ^ x21;
        int t186 = x29 & x21;
        this.state.derived11 = x5 ^ t186;
        this.state.derived12 = t186 ^ t184;
        int t187 = x21 | x5;
        this.state.derived13 = t187 ^ x29;
        this.state.derived14 = x29 & ~t187 ^ t182;
        int t188 = x21 & t113;
        this.state.derived15 = x5 | t188;
        this.state.derived16 = t188 ^ t183;
        this.state.derived17 = x29 & (x21 & x5);
        // t189, the new word20, is combined with t161 (word36) and t136 (word4) in t190 to t207.
        // Those terms are consumed in the word35, word49, word53 and derived44 group further down.
        int t189 = t154 ^ x20;
        this.state.word20 = t189;
        int t190 = ~t189;
        int t191 = t189 ^ t136;
        int t192 = ~t161 & t189;
        int t193 = t161 & t190 & t162 ^ t192;
        int t194 = t192 & t162;
        int t195 = t189 | t161;
        int t196 = (t190 & t195 | t136) ^ t195;
        int t197 = t161 & t189;
        int t198 = ~t197 & t189;
        int t199 = t198 ^ t164;
        int t200 = t198 ^ t163;
        int t201 = t161 ^ (t198 | t136);
        int t202 = t197 ^ t164;
        int t203 = x19 & t39;
        int t204 = x19 & t56;
        int t205 = x57 ^ t204;
        int t206 = x19 & t57;
        int t207 = (t136 | t197) ^ t189;
        int t208 = x19 & ~t67;
        int t209 = x19 & ~t63;
        // The x3 and x11 terms gate whole subexpressions per bit before x38 is XORed in. t210 is
        // reused in many later derived fields.
        int t210 = t61 ^ x19 & t151 ^ (x3 | x19 & ~t43 ^ (t57 ^ t206) & t151)
                ^ x11 & ~((t41 ^ x19 & t41) & t151 ^ (t203 ^ t153) & t137) ^ x38;
        this.state.word38 = t210;
        int t211 = t156 ^ (t40 ^ x19 ^ (t41 ^ t209) & t151 ^ (t205 ^ ~(t41 ^ t208) & x27) & t137) ^ x44;
        this.state.word44 = t211;
        int t212 = ~t157;
        // derived18 = t157 ^ (t211 & ~t157) reduces to t157 | t211. derived19 and derived21 both
        // hold t214. With t157 = 0b1100 and t211 = 0b1010: derived18 = 0b1110, derived19 =
        // derived21 = 0b1000, and derived20 = 0b0110.
        int t213 = this.state.derived18 = t157 ^ t211 & t212;
        int t214 = t211 & t157;
        this.state.derived19 = t214;
        this.state.derived20 = t157 ^ t211;
        this.state.derived21 = t214;
        int t215 = x19 & x35 ^ t67;
        // t216, the new word42, returns as the mask t277 = ~t216 in the derived23 to derived39
        // group.
        int t216 = this.state.word42 = (x27 | t208) ^ t215 ^ (x35 ^ t204) & t137
                ^ x11 & (t43 ^ t203 & t151 ^ (x3 | x19 & t40 ^ t158)) ^ x42;
        int t217 = (x3 | (t63 ^ t209 | x27) ^ (t57 ^ t208)) ^ (t205 ^ x27)
                ^ x11 & (t137 & (t215 ^ t159) ^ (t151 & (t40 ^ t206) ^ t215)) ^ x24;
        this.state.word24 = t217;
        int t218 = ~t150;
        int t219 = t217 & t218;
        int t220 = t217 ^ t150;
        int t221 = t217 & t150;
        int t222 = ~t221;
        int t223 = t150 & t222;
        int t224 = t150 | t217;
        int t225 = t224 & t218;
        // word18 is the x25-gated combination t166 XORed with x18.
        this.state.word18 = t166 ^ x18;
        int t226 = x17 | x33;
        int t227 = t226 & t7;
        int t228 = t227 ^ t88;
        int t229 = ~t226;
        int t230 = t226 ^ x9;
        int t231 = x17 & x33;
        int t232 = ~t231;
        int t233 = x33 & t232;
        // The & ~x63 on the continuation line applies only to the parenthesized group before it,
        // so that group vanishes wherever x63 has a 1 bit.
        int t234 = this.state.word40 = x9 ^ (x25 | t233) ^ x1 & (x17 ^ t88 ^ t167)
                ^ (t226 ^ t87 ^ x9 & (x17 & t7) & t160 ^ x1 & t229) & ~x63 ^ x40;
        int t235 = x17 ^ x33;
        int t236 = t235 ^ x9 ^ t165 ^ x1 & (t230 ^ x25 & t228);
        // The | x63 forces the inner group to 1 wherever x63 is set, and for those bits word30
        // becomes the complement of t236 ^ x30. t236 is shared with word26 below.
        int t237 = t236 ^ (x1 & ~(t89 ^ x25 & ~(t227 ^ t87)) ^ (t228 ^ x9 & t232 & t160) | x63) ^ x30;
        this.state.word30 = t237;
        int t238 = ~t237;
        int t239 = t173 & t238;
        // derived22 combines three earlier results: t210 (word38), t237 (word30) and t175
        // (derived2).
        this.state.derived22 = t210 & (t237 | t175);
        int t240 = t237 & t179;
        int t241 = x9 & ~t235;
        int t242 = t231 ^ t241;
        // Here the group is ANDed with x63, so wherever x63 is 0 word26 is simply t236 ^ x26. This
        // mirrors the OR used for word30.
        int t243 = t236 ^ (x1 & ~(x25 & t226 ^ t242) ^ (x9 ^ (x9 & t229 ^ x33 & ~x17) & t160)) & x63 ^ x26;
        this.state.word26 = t243;
        int t244 = t243 | t136;
        int t245 = ~t149;
        int t246 = t244 & t245;
        int t247 = (t136 ^ t243) & t245;
        int t248 = t149 | t136 ^ t244;
        // word12 uses the same | x63 form as word30. Through t249 it feeds t294 = ~t249, used in
        // the word35 and word53 terms.
        int t249 = this.state.word12 = x1 & ~(t233 ^ t87 ^ t167) ^ (t230 ^ x25 & (t235 ^ t241))
                ^ (t233 ^ t241 ^ t242 & t160 ^ x1 & ~(t230 ^ (x25 | t228)) | x63) ^ x12;
        int t250 = t104 ^ x16;
        this.state.word16 = t250;
        int t251 = ~t217 & t250;
        int t252 = t225 ^ t250;
        int t253 = t224 ^ t250;
        int t254 = t219 ^ t251;
        int t255 = ~t224 & t250;
        int t256 = t224 ^ t255;
        int t257 = t217 & t250;
        int t258 = t150 ^ t257;
        int t259 = t219 & t250;
        int t260 = t220 ^ t250 & t218;
        int t261 = t224 ^ t257;
        int t262 = t251 ^ t224;
        int t263 = t110 ^ (x15 | t93);
        int t264 = t222 & t250 ^ t223;
        int t265 = ~x15;
        int t266 = t221 ^ t255;
        int t267 = x31 & ~(t93 ^ t100 & t265);
        int t268 = t150 ^ t250 & t221;
        int t269 = x23 & (t95 ^ ~t108 & x15 ^ t105);
        int t270 = t91 ^ x15 & t103;
        // t271 (new word50) is combined with t136 (word4), t243 (word26), t149 via t245, and t216
        // via t277 to produce derived23 to derived39.
        int t271 = t106 ^ t96 & t265 ^ x31 & ~(t109 ^ t90 & t265) ^ t170 ^ x50;
        this.state.word50 = t271;
        int t272 = t271 & t162;
        int t273 = t136 | t272;
        this.state.derived23 = t273;
        int t274 = ~t243;
        int t275 = t272 ^ t273 & t274;
        int t276 = t149 | t275;
        int t277 = ~t216;
        int t278 = (~(t272 ^ t243) & t149 ^ t244) & t277;
        int t279 = this.state.derived24 = t273 ^ (t243 | t272);
        int t280 = ~t271 & t136;
        this.state.derived25 = t280;
        int t281 = t280 & t274;
        int t282 = ~t280 & t136;
        this.state.derived26 = t282;
        this.state.derived27 = t275 ^ t282 & t149 ^ (t282 ^ (t149 | t272)) & t277;
        int t283 = t280 ^ t281;
        this.state.derived28 = t283;
        int t284 = t271 & t274;
        int t285 = t271 ^ t136;
        this.state.derived29 = t285;
        int t286 = this.state.derived30 = t136 ^ t281 ^ (t149 | t285 ^ t281);
        int t287 = t271 & t136;
        int t288 = t287 & t274;
        int t289 = t280 ^ t288;
        this.state.derived31 = t286 ^ (t289 ^ t246) & t277;
        // Java evaluates the left operand (t216 | …) first and then the inner assignment, which
        // stores derived33. derived32 ends up as that left value XORed with derived33.
        this.state.derived32 = (t216 | t243 ^ t283 & t245) ^ (this.state.derived33 = t285 ^ t288 ^ t149);
        this.state.derived34 = (t273 ^ t244 ^ (t272 ^ (t243 | t280)) & t245 | t216) ^ (t287 ^ t243 ^ t149);
        // The nested assignment stores derived36 = (t243 | t271) ^ t136, and derived35 is that
        // value XORed with t276 and t278.
        this.state.derived35 = (this.state.derived36 = (t243 | t271) ^ t136) ^ t276 ^ t278;
        this.state.derived37 = (t136 ^ t284) & t245 ^ t283 ^ (t282 ^ t284 ^ t248) & t277;
        int t290 = t136 | t271;
        this.state.derived38 = (t290 ^ (t243 | t285)) & t277 ^ t273;
        this.state.derived39 = t279 ^ ((t290 | t243) ^ t282) & t245 ^ (t289 ^ t247) & t277;
        int t291 = x23 & (t263 ^ x31 & ~(t95 ^ x39 & t265));
        int t292 = t92 ^ x15 ^ t267 ^ t169 ^ x28;
        this.state.word28 = t292;
        int t293 = ~t292;
        int t294 = ~t249;
        this.state.derived40 = t292 & t212;
        // t295 and t296 mix the word20, word36 and word4 terms with t292 (word28) and ~t249
        // (word12). word35 is rewritten here, but earlier uses of x35 read the local, which still
        // holds the input.
        int t295 = t202 ^ ~t196 & t292 ^ (t201 ^ t292 & t191) & t294;
        int t296 = t193 ^ t292 & t199 ^ (t136 ^ ~t202 & t292) & t294;
        this.state.word35 = t295 & t245 ^ t296 ^ x35;
        int t297 = ~t295 & t149 ^ t296 ^ x49;
        this.state.word49 = t297;
        int t298 = this.state.derived41 = t213 & t293;
        int t299 = (t249 | t199 ^ (t200 | t292)) ^ (t201 ^ t189 & t293);
        this.state.derived42 = t211 & t293;
        this.state.derived43 = t148 & (t214 ^ t298);
        int t300 = t207 ^ t292 & ~t194 ^ (t193 ^ t191 & t293) & t294;
        // derived44 and word53 share t299 and t300. derived44 ORs t300 with t149 and XORs in x63,
        // while word53 ANDs them and XORs in x53.
        this.state.derived44 = (t149 | t300) ^ t299 ^ x63;
        this.state.word53 = t300 & t149 ^ t299 ^ x53;
        int t301 = t91 ^ (x15 | t102);
        int t302 = t270 ^ x31 & ~(x15 & t95) ^ t269 ^ x32;
        this.state.word32 = t302;
        // derived45 to derived63 combine t250 (word16), t217 (word24), t150 (word8), t302 (word32)
        // and t234 (word40). derived48, derived54 and derived57 all hold t303 = t302 & ~t234.
        this.state.derived45 = t250 ^ t302 & t224;
        this.state.derived46 = t260 ^ (t258 | t302);
        this.state.derived47 = t253 ^ t302;
        int t303 = ~t234 & t302;
        this.state.derived48 = t303;
        int t304 = ~t302;
        this.state.derived49 = t256 ^ t262 & t304;
        int t305 = t254 & t304;
        this.state.derived50 = t224 ^ t305;
        this.state.derived51 = t250 & t304;
        this.state.derived52 = t221 ^ (t261 | t302);
        this.state.derived53 = t268 ^ t302 & t259;
        this.state.derived54 = t303;
        this.state.derived55 = t266 ^ (t253 | t302);
        this.state.derived56 = t234 ^ t303;
        this.state.derived57 = t303;
        this.state.derived58 = t264 ^ t302 & t264;
        this.state.derived59 = t145 & ~(t234 & t302);
        this.state.derived60 = t252 ^ t253 & t304;
        this.state.derived61 = t220 ^ t302 & t257;
        this.state.derived62 = t268 ^ (t264 | t302);
        this.state.derived63 = t220 ^ t305;
        // t306, the new word54, is paired with t210 (word38) and t237 (word30) in derived64 to
        // derived69.
        int t306 = t291 ^ (t301 ^ x31 & (t95 ^ t111 & t265)) ^ x54;
        this.state.word54 = t306;
        int t307 = t210 & ~t306;
        // t306 ^ (t210 & ~t306) reduces to t306 | t210. derived67 and derived68 both equal t210 &
        // ~t306, and derived66 and derived69 equal t210 & t306. With t306 = 0b1100 and t210 =
        // 0b1010: derived64 = 0b1110, derived67 = 0b0010, derived66 = 0b1000.
        this.state.derived64 = t306 ^ t307;
        this.state.derived65 = t237 & ~(t306 ^ t210);
        int t308 = this.state.derived66 = t210 & t306;
        this.state.derived67 = t307;
        this.state.derived68 = t307;
        this.state.derived69 = t308;
        int t309 = t168 ^ x14;
        this.state.word14 = t309;
        // t309, the new word14, is combined with the word60 and word22 terms t172 to t180 and with
        // t237 to build derived70 to derived80.
        int t310 = t173 ^ (t309 | t173);
        int t311 = ~t309;
        int t312 = t172 & t311;
        int t313 = t312 & t237;
        int t314 = t309 | t148;
        int t315 = t177 ^ t314;
        this.state.derived70 = t315;
        this.state.derived71 = t210 & ~(t315 ^ t239);
        int t316 = this.state.derived72 = (t309 | t172) ^ t237 & ~t314;
        int t317 = t176 ^ t309;
        this.state.derived73 = t237 & ~t317;
        int t318 = t148 & t311;
        int t319 = t176 ^ t318;
        this.state.derived74 = t319 & t237;
        int t320 = this.state.derived75 = t172 ^ t176 & t311;
        int t321 = t173 ^ t314;
        // The inner assignment stores derived77 first. derived76 is the t210 term XORed with it,
        // and t322 carries derived76 into word55.
        int t322 = this.state.derived76 = t210 & ~(t178 ^ t173 & t311 ^ t313)
                ^ (this.state.derived77 = t320 ^ t237 & ~t321);
        this.state.derived78 = t210 & ~(t175 ^ (t237 | t321)) ^ (t317 ^ t240);
        // Both AND terms are XORed first, and only then ORed with t157, so every bit set in t157
        // (word6) is set in derived79.
        this.state.derived79 = t237 & t309 ^ t210 & (t180 ^ t237 & ~t318) | t157;
        // derived80 is stored inside the expression. The combined group is masked by ~t157 before
        // t322 and x55 are XORed in.
        this.state.word55 = (t210 & ((this.state.derived80 = t177 ^ t312) ^ t237 & ~(t176 ^ t314)) ^ t316) & t212
                ^ t322 ^ x55;
        // word33 is written last, so the local x33 used earlier in the network still holds the
        // input value.
        int t323 = t237 & ~(t172 ^ t318) ^ t315 ^ t210 ^ (t157 | t310 ^ t210 & (t319 & t238)) ^ x33;
        this.state.word33 = t323;
        // Both values pair the new word33 (t323) with the new word49 (t297). With t323 = 0b1100
        // and t297 = 0b1010, derived81 = 0b0010 and derived82 = 0b0110.
        this.state.derived81 = ~t323 & t297;
        this.state.derived82 = t323 ^ t297;
    }
}
