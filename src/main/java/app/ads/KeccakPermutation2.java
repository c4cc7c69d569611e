/*
 * Rewrites a large set of int fields of one KeccakState in place using a single straight-line run
 * of bitwise NOT, AND, OR and XOR. There are no shifts, rotations, arithmetic, loops or branches,
 * so each of the 32 bit positions is computed independently of the others, and every call runs the
 * same fixed sequence of operations. The constructor binds the state object; permute then reads
 * fields into locals, builds chains of tmp_ intermediates and stores results back, often several
 * per statement through nested assignments. Wherever a field is both read and written, the read
 * comes first, so all outputs depend on the state as it stood on entry. Some fields get a fresh
 * value, others are XORed or complement-XORed with their previous contents, and a few, such as
 * lane27, lane28, lane39 and lane43, are only read.
 */
package app.ads;

/**
 * Keeps no data of its own beyond the state reference, so all input and output of permute lives in
 * that shared object and each call rewrites it.
 */
public final class KeccakPermutation2 implements Permutation2 {

  /**
   * The reference is final, but the object it points to is mutated by every permute call, and any
   * other holder of the same KeccakState sees those changes.
   */
  public final KeccakState state;

  /**
   * Stores the argument as given with no null check; a null state makes the first field read in
   * permute throw NullPointerException.
   */
  public KeccakPermutation2(KeccakState state) {
    this.state = state;
  }

  // Mixes the state words in place; the byte arrays are not read.
  @Override
  public final void permute(byte[] advice, byte[] baseRnd) {
    // Lanes used more than once are cached in locals, and intermediates are kept in tmp_ locals,
    // so later steps still see entry values after the fields themselves are reassigned further
    // down.
    KeccakState state = this.state;
    int lane0 = state.lane0;
    int lane1 = state.lane1;
    int lane2 = state.lane2;
    // Java binds & before ^ before |, so this reads as (~(((lane0 ^ lane1) & ~lane2) ^ lane3 ^
    // lane4) & lane5) ^ lane6 ^ lane7. Example on four low bits with lane0=1100, lane1=1010,
    // lane2=0011, lane5=1111 and the rest zero: 0110 & 1100 = 0100, and its complement masked by
    // lane5 gives tmp_1 = 1011.
    int tmp_1 = ~((lane0 ^ lane1) & ~lane2 ^ state.lane3 ^ state.lane4) & state.lane5 ^ state.lane6 ^ state.lane7;
    int lane8 = state.lane8;
    int tmp_2 = ~lane8;
    int tmp_3 = tmp_1 & tmp_2;
    int lane9 = state.lane9;
    int tmp_4 = ~tmp_1;
    int tmp_5 = lane9 & tmp_4;
    // tmp_3, tmp_6, tmp_8, tmp_16 and tmp_22 split tmp_1 against lane8. tmp_6 has the bits set in
    // both, tmp_3 the bits only in tmp_1, tmp_8 and tmp_22 the bits only in lane8 (~(tmp_1 &
    // lane8) & lane8 reduces to lane8 & ~tmp_1), and tmp_16 the bits in either.
    int tmp_6 = tmp_1 & lane8;
    int tmp_8 = ~tmp_6 & lane8;
    int tmp_9 = state.lane10 ^ tmp_6;
    int tmp_10 = lane9 & tmp_1 ^ tmp_6;
    int tmp_11 = state.lane11;
    int tmp_12 = state.lane12 ^ tmp_6;
    int tmp_13 = tmp_10 | tmp_11;
    int lane13 = state.lane13;
    int tmp_14 = tmp_11 & tmp_10;
    int lane14 = state.lane14;
    int tmp_15 = ~lane14;
    int tmp_16 = tmp_1 | lane8;
    int tmp_17 = lane9 & tmp_16;
    int tmp_18 = tmp_8 ^ tmp_17;
    int tmp_19 = state.lane15;
    int tmp_20 = tmp_2 & tmp_16;
    int tmp_21 = ~tmp_11;
    int tmp_22 = tmp_4 & lane8;
    // Masking with tmp_15 (~lane14) clears every position where lane14 is set; the same mask also
    // appears in terms of tmp_30, tmp_32 and tmp_34.
    int tmp_23 = (tmp_18 ^ (~tmp_16 & lane9 ^ lane8) & tmp_11) & tmp_15;
    int tmp_24 = state.lane16 ^ tmp_22;
    int tmp_25 = tmp_24 & tmp_21;
    int tmp_26 = lane14 | tmp_1 ^ tmp_25;
    int tmp_27 = tmp_20 ^ lane9 & tmp_22;
    int tmp_28 = tmp_19 ^ (tmp_11 | tmp_18) ^ (lane14 | tmp_5 ^ tmp_25);
    int tmp_29 = tmp_1 ^ lane8;
    int tmp_30 = tmp_29 ^ lane9 & tmp_3 ^ (tmp_1 ^ lane9 & tmp_6 | tmp_11) ^ (tmp_12 ^ (lane13 ^ tmp_1) & tmp_11) & tmp_15;
    int tmp_31 = ~tmp_29 & lane9;
    int lane17 = state.lane17;
    int tmp_32 = ~(tmp_9 ^ tmp_11 & tmp_12 ^ (tmp_24 ^ tmp_11 & (tmp_3 ^ tmp_31)) & tmp_15) & lane17;
    int tmp_33 = tmp_29 & lane9;
    // tmp_34 folds in the old lane18 and then serves as a bit selector for tmp_37, tmp_49, tmp_58
    // and tmp_61.
    int tmp_34 = (tmp_9 ^ (tmp_12 | tmp_11) ^ tmp_15 & ((tmp_3 ^ tmp_33) & tmp_21 ^ tmp_6)) & lane17
        ^ (tmp_8 ^ tmp_31 ^ (tmp_11 | tmp_20 ^ tmp_17) ^ (tmp_27 ^ (~tmp_20 & lane9 ^ tmp_3) & tmp_21 | lane14)) ^ state.lane18;
    int lane19 = state.lane19;
    int lane20 = state.lane20;
    int tmp_35 = state.lane21;
    int tmp_36 = state.lane22;
    int lane23 = state.lane23;
    int lane24 = state.lane24;
    int lane25 = state.lane25;
    // The result replaces lane23 at once; the entry value was already captured in the local lane23
    // and is used only in this expression.
    int tmp_37 = lane9 ^ ((state.lane26 | tmp_34) ^ tmp_35 ^ (lane24 ^ lane23 & tmp_34) & lane25);
    state.lane23 = tmp_37;
    int lane27 = state.lane27;
    int tmp_38 = tmp_37 & lane27;
    int tmp_39 = ~tmp_38;
    // tmp_38 to tmp_47 split tmp_37 against lane27. tmp_38 has the bits in both, tmp_42 only
    // tmp_37, tmp_40 and tmp_47 only lane27, tmp_44 exactly one of the two, and tmp_45 either.
    int tmp_40 = lane27 & tmp_39;
    int tmp_41 = ~lane27;
    int tmp_42 = tmp_37 & tmp_41;
    int lane28 = state.lane28;
    int tmp_43 = lane28 & tmp_37;
    int tmp_44 = tmp_37 ^ lane27;
    int tmp_45 = lane27 | tmp_37;
    int tmp_46 = ~tmp_37;
    int tmp_47 = lane27 & tmp_46;
    int tmp_48 = state.lane29;
    // Old lane30 and old lane29 enter through the bracket masked by lane25 before old lane31 is
    // XORed in. tmp_49 and its complement tmp_54 then act as masks throughout the later tmp_233 to
    // tmp_299 work.
    int tmp_49 = lane19 & tmp_34 ^ lane20 ^ ~(state.lane30 ^ ~tmp_48 & tmp_34) & lane25 ^ state.lane31;
    int tmp_50 = state.lane32;
    int tmp_51 = tmp_49 | tmp_50;
    int lane33 = state.lane33;
    int tmp_52 = ~lane33;
    int tmp_53 = (tmp_50 ^ tmp_51) & tmp_52;
    int tmp_54 = ~tmp_49;
    state.lane19 = tmp_54;
    int tmp_55 = lane33 | tmp_50 & tmp_54;
    int tmp_56 = tmp_50 ^ tmp_49;
    int tmp_57 = tmp_56 & lane33;
    int lane34 = state.lane34;
    int lane35 = state.lane35;
    int tmp_58 = ~state.lane36 & tmp_34 ^ state.lane37 ^ ~(lane35 ^ lane34 & tmp_34) & lane25 ^ state.lane38;
    state.lane38 = tmp_58;
    int tmp_59 = state.lane39;
    int tmp_60 = ~tmp_59;
    // Chained assignment: lane34 and lane36 both receive the bits of tmp_58 where lane39 is clear.
    // Both old values were read earlier in this method.
    state.lane36 = state.lane34 = tmp_58 & tmp_60;
    int tmp_61 = tmp_36 ^ tmp_35 & tmp_34 ^ ~(state.lane40 & tmp_34 ^ state.lane41) & lane25 ^ state.lane42;
    int tmp_62 = state.lane43;
    int tmp_63 = ~tmp_61;
    int tmp_64 = tmp_62 & tmp_63;
    // lane20 stores ~tmp_61, and tmp_63 doubles as the mask that keeps only positions where tmp_61
    // is zero in tmp_64, tmp_163, tmp_164 and others.
    state.lane20 = tmp_63;
    int tmp_65 = tmp_32 ^ (tmp_27 ^ (tmp_31 ^ lane8 | tmp_11) ^ tmp_23) ^ lane2;
    int tmp_66 = state.lane44;
    int tmp_67 = ~tmp_65;
    int tmp_68 = state.lane45 ^ tmp_66 & tmp_67;
    int tmp_69 = state.lane46;
    int tmp_70 = state.lane47;
    int lane48 = state.lane48;
    int lane49 = state.lane49;
    int tmp_71 = state.lane50;
    int lane51 = state.lane51;
    // Parses as (((~(tmp_70 ^ (tmp_65 | tmp_69))) & lane48) ^ lane49) | tmp_71, so every bit set
    // in tmp_71 (old lane50) is also set in tmp_72.
    int tmp_72 = ~(tmp_70 ^ (tmp_65 | tmp_69)) & lane48 ^ lane49 | tmp_71;
    int tmp_73 = state.lane52;
    int tmp_74 = state.lane53;
    int lane54 = state.lane54;
    int lane55 = state.lane55;
    int tmp_75 = state.lane56;
    int lane57 = state.lane57;
    // Old lane59 is XORed in last; the result goes back to lane59 and, as tmp_76, is combined with
    // the tmp_37 and lane27 splits in the following lines.
    int tmp_76 = (lane54 ^ tmp_69 & tmp_67 ^ (state.lane58 ^ (tmp_65 | lane57)) & lane48 | tmp_71)
        ^ (~((lane55 | tmp_65) ^ tmp_75) & lane48 ^ (~tmp_74 & tmp_65 ^ lane54))
        ^ state.lane59;
    state.lane59 = tmp_76;
    int tmp_77 = tmp_76 & tmp_46;
    int tmp_78 = tmp_37 ^ tmp_77;
    int tmp_79 = tmp_76 & tmp_38;
    int tmp_80 = tmp_44 ^ tmp_79;
    int tmp_81 = tmp_76 & tmp_39;
    int tmp_82 = tmp_80 ^ tmp_43;
    int tmp_83 = lane28 & (tmp_47 ^ tmp_77) ^ tmp_78;
    int tmp_84 = ~lane28;
    // Adds the tmp_81 bits only where lane28 is clear. Old lane53 was already taken into tmp_74,
    // so this overwrite does not feed back into the current call.
    int tmp_85 = state.lane53 = tmp_80 ^ tmp_81 & tmp_84;
    int tmp_86 = state.lane58 = tmp_78 ^ (lane28 | tmp_81);
    int tmp_87 = ~tmp_45 & tmp_76;
    // Parses as (tmp_45 ^ tmp_87) | lane28. tmp_87 has no bits in common with tmp_45, so the XOR
    // acts as OR, and lane55 ends up as the OR of lane27, tmp_37, tmp_76 and lane28.
    int tmp_88 = state.lane55 = tmp_45 ^ tmp_87 | lane28;
    int tmp_89 = tmp_76 & tmp_41;
    int tmp_90 = tmp_42 ^ tmp_45 & tmp_76;
    int tmp_91 = tmp_47 ^ tmp_81;
    // tmp_89 ^ (tmp_89 & ~lane28) equals tmp_89 & lane28. Example: lane27=1010, tmp_76=1100,
    // lane28=0110 gives tmp_89=0100, which lane28 keeps, so tmp_92=1110.
    int tmp_92 = lane27 ^ tmp_89 ^ tmp_89 & tmp_84;
    int tmp_93 = tmp_76 & tmp_42;
    int tmp_94 = state.lane10 = tmp_44 ^ tmp_76 & tmp_37 ^ (tmp_42 ^ tmp_76 & lane27) & tmp_84;
    int tmp_95 = state.lane56 = tmp_37 ^ tmp_76 ^ lane28;
    int tmp_96 = state.lane21 = ~(tmp_40 ^ tmp_76) & lane28 ^ tmp_79;
    int tmp_97 = state.lane15 = lane27 ^ tmp_76 & tmp_47 ^ (tmp_87 | lane28);
    int tmp_98 = state.lane26 = lane28 & (lane27 ^ tmp_79) ^ tmp_79;
    int tmp_99 = ~(tmp_73 ^ lane51 & tmp_67) & lane48 ^ (tmp_69 ^ tmp_65);
    int tmp_100 = state.lane60;
    int tmp_101 = ~tmp_71;
    int tmp_102 = (state.lane61 ^ (tmp_65 | tmp_100) ^ state.lane62) & tmp_101;
    int tmp_103 = state.lane63;
    int tmp_104 = state.lane64;
    int tmp_105 = tmp_104 ^ tmp_103 & tmp_67 ^ lane8;
    // lane46 takes ~tmp_105. Later, tmp_105 and its complement tmp_106 pick between terms in
    // tmp_326, tmp_339, tmp_340 and the lane166 and lane173 formulas.
    int tmp_106 = state.lane46 = ~tmp_105;
    int tmp_107 = state.lane65;
    int lane66 = state.lane66;
    int tmp_108 = lane66 ^ tmp_107 & tmp_65 ^ state.lane67;
    state.lane67 = tmp_108;
    int tmp_109 = ~tmp_62;
    int tmp_110 = tmp_108 & tmp_109;
    int tmp_111 = ~tmp_108;
    int tmp_112 = tmp_62 & tmp_111;
    int tmp_113 = tmp_108 & tmp_62;
    int tmp_114 = ~tmp_113;
    // tmp_62 & ~(tmp_108 & tmp_62) keeps the bits of tmp_62 where tmp_108 is zero, the same bits
    // as tmp_112.
    int tmp_115 = state.lane41 = tmp_62 & tmp_114;
    int tmp_116 = tmp_108 ^ tmp_62;
    int tmp_117 = tmp_116 & tmp_61;
    state.lane35 = tmp_111;
    int tmp_118 = tmp_108 | tmp_62;
    int tmp_119 = tmp_118 & tmp_109;
    int lane68 = state.lane68;
    int lane69 = state.lane69;
    int tmp_120 = ~tmp_103 & tmp_65 ^ tmp_104 ^ state.lane70;
    state.lane70 = tmp_120;
    // lane63 gets the bits of the new lane70 where lane39 is set; the entry value of lane63 was
    // consumed earlier through tmp_103.
    state.lane63 = tmp_120 & tmp_59;
    int tmp_121 = ~tmp_58 & tmp_120;
    int lane71 = state.lane71;
    int lane72 = state.lane72;
    // The right side, including old lane73, is fully evaluated before the store, so lane73 becomes
    // tmp_102 ^ (...) ^ its previous value.
    int tmp_122 = state.lane73 = tmp_102 ^ ((lane71 | tmp_65) ^ lane72 ^ state.lane74) ^ state.lane73;
    int tmp_123 = (tmp_68 ^ ~(state.lane75 & tmp_65 ^ tmp_100) & lane48) & tmp_101 ^ tmp_99 ^ state.lane76;
    state.lane76 = tmp_123;
    int tmp_124 = tmp_123 & tmp_49;
    int tmp_125 = (lane69 ^ (tmp_65 | lane68)) & lane48 ^ (tmp_67 & lane72 ^ state.lane77) ^ tmp_72 ^ tmp_1;
    int tmp_126 = state.lane77 = ~tmp_125;
    int tmp_127 = lane66 ^ (tmp_65 | tmp_107) ^ state.lane78;
    int tmp_128 = state.lane65 = ~tmp_127;
    int tmp_129 = tmp_6 ^ tmp_5;
    // tmp_130 carries old lane79 and, together with tmp_131 (old lane80), drives the tmp_133 to
    // tmp_153 block whose results become lane91, lane14, lane97 and lane98.
    int tmp_130 = state.lane79 ^ (tmp_30 ^ lane17 & ~(tmp_129 ^ tmp_14 ^ (lane14 | tmp_129 ^ tmp_11 & (tmp_22 ^ tmp_33))));
    int tmp_131 = state.lane80;
    int tmp_132 = tmp_125 & lane33;
    int tmp_133 = tmp_130 | tmp_131;
    int tmp_134 = tmp_125 | lane33;
    int lane81 = state.lane81;
    int lane82 = state.lane82;
    int tmp_135 = tmp_133 & lane82;
    int tmp_136 = tmp_130 ^ (lane81 | tmp_133) ^ ~tmp_133 & lane82;
    int tmp_137 = ~tmp_130 & tmp_131;
    int tmp_138 = ~tmp_137 & tmp_131;
    int tmp_139 = state.lane83;
    int tmp_140 = ~lane82;
    int lane84 = state.lane84;
    int tmp_141 = (tmp_139 ^ tmp_137) & tmp_140 ^ lane84;
    int tmp_142 = ~tmp_131 & tmp_130;
    int tmp_143 = state.lane85 ^ tmp_137 ^ ~tmp_142 & lane82 ^ state.lane86;
    int lane87 = state.lane87;
    int tmp_144 = state.lane88;
    int tmp_145 = tmp_131 | tmp_142;
    int tmp_146 = tmp_130 ^ tmp_131;
    int tmp_147 = ~lane81;
    int lane89 = state.lane89;
    int tmp_148 = tmp_146 ^ state.lane90;
    // (~lane82 & tmp_148) ^ tmp_148 leaves exactly the tmp_148 bits where lane82 is set, the same
    // bits as tmp_150.
    int tmp_149 = tmp_140 & tmp_148 ^ tmp_148;
    int tmp_150 = tmp_148 & lane82;
    int tmp_151 = ~tmp_148 & lane82 ^ tmp_137;
    int tmp_152 = ~((lane81 | tmp_146) ^ tmp_142) & lane82;
    int tmp_153 = tmp_146 ^ lane81 ^ tmp_135 ^ ~(~(lane87 ^ tmp_142) & lane82 ^ tmp_138) & tmp_144;
    // Because | binds last, this is (((... & tmp_144) ^ tmp_136) | lane89) ^ tmp_153 ^ old lane91.
    int tmp_154 = (~(lane84 ^ (tmp_146 ^ tmp_146 & tmp_147) & lane82) & tmp_144 ^ tmp_136 | lane89) ^ tmp_153 ^ state.lane91;
    state.lane91 = tmp_154;
    // tmp_155 to tmp_192 combine the new lane91 with tmp_108, tmp_62 and tmp_61; some are stored
    // right away, and the rest wait for tmp_316 to select them.
    int tmp_155 = tmp_154 & tmp_118;
    int tmp_156 = tmp_119 ^ tmp_154 & tmp_110;
    int tmp_157 = ~tmp_154 & tmp_123;
    int tmp_158 = tmp_154 ^ tmp_123;
    int tmp_159 = tmp_154 & tmp_62;
    int tmp_160 = tmp_108 ^ tmp_159;
    int tmp_161 = tmp_154 & tmp_111;
    int tmp_162 = (tmp_116 ^ tmp_154 & tmp_108) & tmp_61;
    int tmp_163 = (tmp_110 ^ tmp_161) & tmp_63;
    int tmp_164 = (tmp_112 ^ ~tmp_119 & tmp_154) & tmp_63;
    int tmp_165 = tmp_118 ^ tmp_154 & tmp_114;
    int tmp_166 = tmp_159 ^ tmp_160 & tmp_63;
    int tmp_167 = ~tmp_115 & tmp_154;
    int tmp_168 = tmp_116 ^ tmp_167;
    int tmp_169 = tmp_61 | tmp_62 ^ tmp_161;
    int tmp_170 = tmp_154 & tmp_123;
    int tmp_171 = ~tmp_170 & tmp_123;
    int lane92 = state.lane92;
    int tmp_172 = lane92 & tmp_170;
    int tmp_173 = tmp_154 | tmp_123;
    int tmp_174 = ~tmp_123;
    int tmp_175 = tmp_173 & tmp_174;
    int tmp_176 = tmp_174 & tmp_154;
    // lane93 holds the bits of tmp_154 where tmp_123 is zero.
    state.lane93 = tmp_176;
    int tmp_177 = lane92 & tmp_176;
    int tmp_178 = tmp_118 ^ tmp_167;
    int tmp_179 = state.lane49 = tmp_178 ^ (tmp_61 | tmp_154 & tmp_112);
    int tmp_180 = tmp_178 ^ (tmp_61 | tmp_168);
    int tmp_181 = (tmp_61 | ~tmp_118 & tmp_154 ^ tmp_118) ^ tmp_155;
    int tmp_182 = state.lane94 = tmp_168 ^ (tmp_61 | tmp_167);
    int tmp_183 = tmp_167 ^ tmp_169;
    int tmp_184 = ~tmp_116 & tmp_154;
    int tmp_185 = tmp_165 ^ tmp_184 & tmp_63;
    int tmp_186 = tmp_184 ^ tmp_117;
    int tmp_187 = state.lane95 = tmp_160 ^ (tmp_62 ^ tmp_154 & tmp_109) & tmp_63;
    int tmp_188 = tmp_116 ^ tmp_161;
    int tmp_189 = tmp_188 ^ tmp_169;
    int tmp_190 = state.lane42 = tmp_156 ^ tmp_188 & tmp_63;
    int tmp_191 = state.lane6 = tmp_164 ^ tmp_188;
    int tmp_192 = state.lane40 = tmp_113 ^ tmp_155 ^ tmp_64;
    int tmp_193 = tmp_130 & tmp_147;
    int lane96 = state.lane96;
    int tmp_194 = (tmp_151 ^ ~(tmp_146 ^ tmp_193 ^ tmp_152) & tmp_144) & lane89 ^ tmp_153 ^ lane14;
    state.lane14 = tmp_194;
    // tmp_195 to tmp_204 split the new lane14 against the entry lane33. tmp_195 has the bits in
    // exactly one, tmp_196 and tmp_201 the bits in both, tmp_198 only lane33, tmp_200 only
    // tmp_194, and tmp_204 either.
    int tmp_195 = state.lane13 = lane33 ^ tmp_194;
    int tmp_196 = lane33 & tmp_194;
    int tmp_197 = ~tmp_194;
    int tmp_198 = lane33 & tmp_197;
    state.lane90 = tmp_198;
    int tmp_199 = (tmp_194 | tmp_198) & tmp_126;
    int tmp_200 = tmp_194 & tmp_52;
    int tmp_201 = ~tmp_200 & tmp_194;
    int tmp_202 = tmp_201 & tmp_126;
    int tmp_203 = tmp_125 | tmp_201;
    int tmp_204 = lane33 | tmp_194;
    state.lane179 = tmp_197;
    int tmp_205 = tmp_145 ^ (lane81 | tmp_130);
    int tmp_206 = state.lane97 ^ (tmp_141 ^ tmp_144 & (tmp_193 ^ (lane82 | tmp_205)) ^ (tmp_149 ^ tmp_193 & lane82 & tmp_144 | lane89));
    state.lane97 = tmp_206;
    int tmp_207 = ~tmp_206;
    state.lane24 = tmp_207;
    int tmp_208 = tmp_143 ^ ~lane89 & (tmp_205 ^ tmp_150 ^ ((tmp_130 & tmp_131 ^ lane96) & lane82 ^ tmp_205) & tmp_144) ^ state.lane98;
    state.lane98 = tmp_208;
    int tmp_209 = ~tmp_208;
    int tmp_210 = tmp_122 & tmp_209;
    // lane86 keeps the positions where tmp_122 is set and both tmp_208 and lane39 are clear.
    state.lane86 = tmp_210 & tmp_60;
    int tmp_211 = tmp_208 ^ tmp_122;
    int tmp_212 = ~tmp_122 & tmp_208;
    state.lane99 = tmp_212;
    // (~tmp_122 & tmp_208) | tmp_122 equals tmp_122 | tmp_208. For example, 0101 and 0011 give
    // 0111.
    int tmp_213 = state.lane3 = tmp_212 | tmp_122;
    state.lane83 = tmp_209;
    // tmp_214 folds in old lane100 and becomes the common input for the next blocks, where entry
    // values of lane101, lane104, lane109, lane113, lane115, lane121 and lane141 each select bits
    // from it.
    int tmp_214 = tmp_28 ^ lane17 & (tmp_129 ^ tmp_13 ^ tmp_26) ^ state.lane100;
    int lane101 = state.lane101;
    int tmp_215 = ~lane101 & tmp_214;
    int tmp_216 = tmp_122 & tmp_208;
    int tmp_217 = state.lane102;
    int tmp_218 = state.lane103 = tmp_217 ^ tmp_215;
    int lane104 = state.lane104;
    int tmp_219 = ~lane104 & tmp_214;
    int lane105 = state.lane105;
    int lane106 = state.lane106;
    int tmp_220 = ~lane106;
    int tmp_221 = state.lane107;
    int tmp_222 = tmp_221 ^ (lane105 ^ tmp_219) & tmp_220;
    int lane108 = state.lane108;
    int tmp_223 = state.lane109 & tmp_214;
    int lane110 = state.lane110;
    int tmp_224 = lane110 ^ tmp_223 ^ state.lane111;
    int tmp_225 = ~tmp_217 & tmp_214;
    int tmp_226 = lane105 ^ tmp_225;
    int lane112 = state.lane112;
    int tmp_227 = ((tmp_219 ^ lane104 | lane108) ^ tmp_223) & lane112;
    int tmp_228 = state.lane113;
    int tmp_229 = state.lane114 = (~tmp_228 & tmp_214 | lane106) ^ (tmp_217 & tmp_214 ^ lane104);
    int tmp_230 = lane108 | lane101 ^ tmp_223;
    int tmp_231 = lane110 ^ tmp_215;
    int lane115 = state.lane115;
    int tmp_232 = state.lane116 ^ ~lane115 & tmp_214 ^ state.lane117;
    // Parses as tmp_50 ^ (tmp_232 & tmp_50 & ~tmp_49). The values up to tmp_254 split tmp_232
    // against tmp_50 and tmp_49, masked by lane33, and later pair with tmp_342.
    int tmp_233 = tmp_50 ^ tmp_232 & tmp_50 & tmp_54;
    int tmp_234 = state.lane16 = tmp_233 ^ tmp_57;
    int tmp_235 = ~tmp_232;
    int tmp_236 = ~tmp_50 & tmp_232;
    int tmp_237 = state.lane29 = tmp_236 ^ tmp_236 & tmp_54 ^ tmp_53;
    int tmp_238 = tmp_49 | tmp_236;
    int tmp_239 = tmp_50 ^ tmp_232 & tmp_54;
    int tmp_240 = tmp_233 ^ (lane33 | tmp_239);
    int tmp_241 = tmp_50 ^ tmp_239 & tmp_52;
    int tmp_242 = state.lane118 = tmp_239 ^ ((tmp_232 | tmp_50) ^ tmp_49) & lane33;
    state.lane119 = tmp_235;
    int tmp_243 = tmp_232 ^ tmp_50;
    int tmp_244 = tmp_243 ^ tmp_51;
    int tmp_245 = tmp_238 ^ (lane33 | tmp_244);
    int tmp_246 = tmp_49 | tmp_243;
    int tmp_247 = lane33 | tmp_232 ^ tmp_246;
    int tmp_248 = tmp_50 ^ tmp_246;
    int tmp_249 = tmp_50 ^ tmp_247;
    // tmp_248 ^ (tmp_248 & ~lane33) equals tmp_248 & lane33.
    int tmp_250 = tmp_248 ^ tmp_248 & tmp_52;
    int tmp_251 = tmp_238 ^ tmp_50 ^ tmp_247;
    int tmp_252 = state.lane30 = tmp_243 ^ tmp_49 ^ tmp_55;
    int tmp_253 = state.lane120 = tmp_232 ^ tmp_243 & tmp_54 ^ tmp_244 & tmp_52;
    int tmp_254 = tmp_56 ^ tmp_243 & lane33;
    // lane121, lane122 and lane123 are read here at their entry values; all three are overwritten
    // further down.
    int tmp_255 = ~state.lane121 & tmp_214 ^ state.lane122 ^ state.lane123;
    int tmp_256 = tmp_123 & tmp_255;
    int tmp_257 = tmp_157 ^ (tmp_255 | tmp_175);
    int tmp_258 = tmp_255 & tmp_54;
    int tmp_259 = tmp_258 ^ tmp_123;
    int tmp_260 = tmp_50 ^ tmp_235 & tmp_50 & tmp_54 ^ tmp_232 & tmp_52;
    int tmp_261 = ~tmp_255;
    int tmp_262 = tmp_173 & tmp_261;
    int tmp_263 = state.lane116 = tmp_176 ^ tmp_262;
    int tmp_264 = tmp_255 | tmp_171;
    int lane124 = state.lane124;
    int tmp_265 = state.lane125 = ~(tmp_170 ^ tmp_255 ^ tmp_172) & lane124 ^ (tmp_158 ^ lane92 & tmp_255);
    int tmp_266 = tmp_255 | tmp_173;
    int tmp_267 = tmp_173 ^ tmp_266;
    state.lane121 = tmp_267;
    int tmp_268 = tmp_255 | tmp_49;
    int tmp_269 = state.lane126 = tmp_268 ^ (tmp_258 ^ tmp_123 & tmp_258) & tmp_127;
    int tmp_270 = tmp_123 & tmp_268;
    int tmp_271 = tmp_127 | tmp_268;
    int tmp_272 = tmp_157 & tmp_261;
    int tmp_273 = (tmp_49 ^ tmp_270 ^ (tmp_127 | ~tmp_268 & tmp_123 ^ tmp_268)) & tmp_207;
    int tmp_274 = tmp_158 ^ tmp_272;
    state.lane127 = tmp_274;
    state.lane128 = tmp_261;
    int tmp_275 = tmp_257 ^ (tmp_171 ^ tmp_266) & lane92;
    int tmp_276 = tmp_268 & tmp_54;
    int tmp_277 = tmp_173 ^ (tmp_255 | tmp_123);
    int tmp_278 = tmp_49 & tmp_261;
    int tmp_279 = tmp_123 & tmp_278;
    int tmp_280 = tmp_279 & tmp_128;
    int tmp_281 = tmp_259 ^ (tmp_127 | tmp_278);
    int tmp_282 = tmp_255 ^ tmp_49;
    int tmp_283 = tmp_49 ^ ~tmp_282 & tmp_123;
    int tmp_284 = (tmp_282 ^ tmp_279 ^ tmp_282 & tmp_128) & tmp_207;
    int tmp_285 = tmp_269 ^ (tmp_206 | tmp_283 ^ tmp_278 & tmp_127);
    int tmp_286 = tmp_158 & tmp_261;
    state.lane66 = tmp_286;
    int tmp_287 = state.lane129 = tmp_286 ^ lane92 & tmp_274;
    int tmp_288 = tmp_123 ^ tmp_264;
    // Java evaluates the nested assignments first. lane4 gets tmp_274 ^ (tmp_288 | lane92),
    // lane131 gets the whole bracketed XOR, and lane130 gets that value XORed with its own
    // previous contents.
    state.lane130 = (state.lane131 = ~(tmp_176 & tmp_261) & lane124 ^ (state.lane4 = tmp_274 ^ (tmp_288 | lane92))
        ^ (tmp_108 | (tmp_158 ^ tmp_262) & lane92 ^ tmp_274 ^ ~tmp_264 & lane124)) ^ state.lane130;
    int tmp_289 = tmp_123 ^ tmp_262;
    int tmp_290 = state.lane132 = ~tmp_277 & lane92 ^ tmp_289;
    int tmp_291 = ~lane92;
    int tmp_292 = tmp_255 & tmp_49;
    int tmp_293 = tmp_123 & tmp_292;
    int tmp_294 = tmp_293 ^ (tmp_206 | tmp_124 ^ (tmp_127 | tmp_292));
    int tmp_295 = ~tmp_292;
    int tmp_296 = tmp_123 & tmp_295;
    int tmp_297 = state.lane75 = tmp_292 ^ tmp_270 ^ (tmp_255 ^ tmp_296) & tmp_128;
    int tmp_298 = tmp_282 ^ (tmp_127 | tmp_296) ^ (tmp_206 | tmp_293);
    int tmp_299 = tmp_281 ^ ((state.lane133 = tmp_49 ^ tmp_296) ^ tmp_280) & tmp_207;
    int tmp_300 = state.lane134 = tmp_292 ^ tmp_256 ^ (tmp_255 ^ tmp_256) & tmp_128;
    // (~tmp_255 & tmp_123) ^ tmp_123 leaves tmp_123 & tmp_255, the same bits as tmp_256.
    int tmp_301 = tmp_261 & tmp_123 ^ tmp_123;
    // The local lane104 still holds the entry value here, even though the field lane104 is
    // reassigned later in this method.
    state.lane135 = (state.lane31 = ~(tmp_267 ^ tmp_291 & tmp_301) & lane124 ^ tmp_275)
        ^ (tmp_108 | tmp_277 ^ tmp_289 & tmp_291 ^ (tmp_267 ^ tmp_177) & lane124) ^ lane104;
    state.lane136 = ~((state.lane122 = tmp_265 ^ ((tmp_263 ^ tmp_301 & lane92) & lane124 ^ tmp_290) & tmp_111) ^ state.lane136);
    int tmp_302 = state.lane137 = tmp_288 ^ ~tmp_274 & lane92 ^ ~((state.lane85 = tmp_154 ^ tmp_272) ^ tmp_177) & lane124;
    int tmp_303 = tmp_282 ^ tmp_256;
    state.lane138 = tmp_303;
    int tmp_304 = state.lane139 = (state.lane140 = tmp_127 & ~(tmp_276 ^ ~(tmp_49 & tmp_295) & tmp_123) ^ tmp_303) ^ tmp_273;
    int tmp_305 = (tmp_303 ^ tmp_271) & tmp_207 ^ tmp_300;
    int tmp_306 = state.lane78 = tmp_297 ^ (tmp_206 | tmp_283 ^ tmp_303 & tmp_128);
    state.lane88 = tmp_302 ^ (tmp_108 | tmp_287 ^ lane124 & (tmp_286 ^ lane92 & ~(tmp_176 ^ tmp_255))) ^ tmp_144;
    int lane141 = state.lane141;
    int tmp_307 = tmp_214 & ~lane141;
    // The new lane123 is stored inside the expression and feeds tmp_308 at once.
    int tmp_308 = lane112 & ~((state.lane123 = tmp_214 ^ tmp_307 & tmp_220) ^ tmp_230);
    int tmp_309 = (lane104 ^ tmp_214 & lane105) & lane106;
    int tmp_310 = (state.lane104 = tmp_229 ^ (lane108 | tmp_218 ^ (lane106 | tmp_214 & ~lane110 ^ lane141)))
        ^ lane112 & ~(tmp_226 ^ (lane108 | tmp_214 & ~tmp_221 ^ lane141)) ^ state.lane142;
    int tmp_311 = state.lane107 = ~tmp_310;
    int tmp_312 = state.lane143 = (lane106 | tmp_307) ^ (state.lane110 = lane110 ^ tmp_214);
    // The old lane144 is read before the store, so lane144 becomes (tmp_214 & ~old lane144) ^
    // lane145. tmp_313 then adds old lane146. lane153 below follows the same pattern, without the
    // complement.
    int tmp_313 = (state.lane144 = tmp_214 & ~state.lane144 ^ state.lane145) ^ state.lane146;
    state.lane146 = tmp_313;
    // tmp_313 selects among the tmp_83 to tmp_98 results, and the new lane14 (tmp_194) acts as a
    // second selector. The outputs land in lane147 and lane57 through lane152, including lane82,
    // which is also XORed with its entry value.
    int tmp_314 = state.lane147 = tmp_85 ^ ~tmp_93 & tmp_313;
    state.lane148 = ~((state.lane22 = (state.lane57 = tmp_96 ^ tmp_313 & tmp_83) ^ tmp_194 & (tmp_88 ^ ~tmp_82 & tmp_313)) ^ state.lane148);
    int tmp_315 = state.lane47 = tmp_97 ^ tmp_313 & tmp_91;
    state.lane150 = (state.lane149 = tmp_314 ^ tmp_194 & ~(tmp_86 ^ tmp_313 & tmp_47)) ^ state.lane150;
    state.lane82 = (state.lane151 = (state.lane54 = tmp_95 ^ ~tmp_92 & tmp_313) ^ (tmp_98 ^ ~tmp_79 & tmp_313) & tmp_194) ^ lane82;
    state.lane152 = ~((state.lane52 = tmp_194 & ~(tmp_94 ^ tmp_313 & tmp_90) ^ tmp_315) ^ state.lane152);
    int tmp_316 = (state.lane153 = tmp_214 & state.lane153 ^ state.lane154) ^ state.lane155;
    state.lane155 = tmp_316;
    // tmp_316 selects among the tmp_155 to tmp_192 results. tmp_310 and its complement tmp_311
    // decide which terms reach lane74 and lane37, lane62 and lane25, lane157 and lane158.
    int tmp_317 = state.lane156 = tmp_182 ^ ~tmp_181 & tmp_316;
    state.lane141 = ~(lane141 ^ (state.lane37 = (state.lane74 = tmp_191 ^ ~tmp_180 & tmp_316) ^ (tmp_190 ^ tmp_316 & tmp_186 | tmp_310)));
    state.lane25 = ~((state.lane62 = tmp_317 ^ (tmp_115 ^ tmp_316 & tmp_185 | tmp_310)) ^ lane25);
    state.lane157 = tmp_311 & (tmp_192 ^ ~tmp_183 & tmp_316) ^ (tmp_179 ^ ~tmp_163 & tmp_316) ^ state.lane157;
    state.lane158 = tmp_187 ^ ~tmp_162 & tmp_316 ^ (tmp_310 | tmp_189 ^ tmp_316 & tmp_166) ^ state.lane158;
    int tmp_318 = lane101 ^ tmp_215;
    int tmp_319 = ~lane108;
    // Parses with (tmp_309 ^ tmp_318) | lane108; the new lane17 is this mix XORed with the entry
    // lane17.
    int tmp_320 = tmp_224 ^ (tmp_309 ^ tmp_318 | lane108) ^ lane112 & ~(tmp_222 ^ (state.lane159 ^ tmp_318) & tmp_319) ^ lane17;
    state.lane17 = tmp_320;
    int tmp_321 = tmp_320 | tmp_204;
    int tmp_322 = tmp_320 | tmp_194;
    // tmp_320 to tmp_341 split the new lane17 against the new lane14 and the entry lane33, then
    // split again by tmp_125 and tmp_105.
    int tmp_323 = state.lane9 = tmp_195 ^ tmp_322 ^ tmp_202;
    int tmp_324 = ~tmp_320;
    int tmp_325 = tmp_200 & tmp_324;
    state.lane111 = tmp_325;
    int tmp_326 = tmp_105 | tmp_325 ^ tmp_199;
    int tmp_327 = tmp_320 | tmp_200;
    int tmp_328 = state.lane160 = tmp_194 ^ tmp_327;
    int tmp_329 = lane33 ^ tmp_321;
    state.lane61 = tmp_329;
    int tmp_330 = state.lane71 = tmp_201 ^ tmp_322;
    int tmp_331 = state.lane51 = tmp_194 & tmp_324 ^ (tmp_125 | tmp_200 ^ tmp_325);
    int tmp_332 = tmp_198 & tmp_324;
    int tmp_333 = tmp_198 ^ tmp_332;
    state.lane101 = tmp_333;
    int tmp_334 = tmp_194 ^ lane33 & tmp_324;
    int tmp_335 = state.lane142 = (state.lane105 = tmp_334 ^ (tmp_125 | tmp_195 ^ tmp_321)) ^ (tmp_105 | tmp_196 & tmp_324 & tmp_126);
    int tmp_336 = state.lane159 = tmp_325 ^ tmp_125 & tmp_334;
    int tmp_337 = state.lane161 = tmp_200 ^ (tmp_320 | lane33) ^ (tmp_125 | tmp_329);
    state.lane68 = ~((tmp_336 ^ (tmp_105 | tmp_329 ^ tmp_134)) & tmp_46
        ^ (tmp_195 & tmp_324 ^ (tmp_194 ^ tmp_322) & tmp_126 ^ (tmp_105 | tmp_329 ^ tmp_327 & tmp_126)) ^ tmp_214);
    // The field lane33 is replaced by ~tmp_320, while later lines keep using the local lane33,
    // which still holds the entry value.
    state.lane33 = tmp_324;
    int tmp_338 = tmp_196 ^ tmp_325;
    int tmp_339 = state.lane87 = ((tmp_125 | tmp_338) ^ tmp_333) & tmp_106 ^ tmp_323;
    int tmp_340 = state.lane69 = (tmp_125 | tmp_333) ^ (lane33 ^ tmp_320) ^ (tmp_338 & tmp_126 ^ tmp_330) & tmp_106;
    int tmp_341 = tmp_195 ^ tmp_332;
    state.lane60 = tmp_341;
    // lane72 receives the inner XOR with tmp_339, and lane79 receives that result XORed with
    // tmp_130.
    state.lane79 = (state.lane72 = (tmp_37 | (tmp_105 | tmp_341 ^ tmp_132) ^ tmp_331) ^ tmp_339) ^ tmp_130;
    state.lane2 = (state.lane12 = tmp_340 ^ ((state.lane45 = tmp_341 & tmp_126 ^ tmp_328) ^ tmp_326) & tmp_46) ^ tmp_65;
    // lane11 and lane5 are assigned inside the expression; lane18 becomes the complement of the
    // new lane5 XORed with tmp_34.
    state.lane18 = ~((state.lane5 = (tmp_37 | tmp_337 ^ ((state.lane11 = tmp_198 ^ tmp_327) ^ tmp_203) & tmp_106) ^ tmp_335) ^ tmp_34);
    // tmp_342, which is the new lane162 XORed with old lane163, is stored in lane163; together
    // with its complement tmp_344 it selects between terms for lane164 to lane174.
    int tmp_342 = (state.lane162 = (state.lane44 = tmp_312 ^ (lane106 | tmp_318) & tmp_319) ^ tmp_308) ^ state.lane163;
    state.lane163 = tmp_342;
    state.lane164 = tmp_306 ^ (tmp_342 | tmp_284) ^ state.lane164;
    state.lane80 = (state.lane165 = tmp_304 ^ (tmp_305 | tmp_342)) ^ tmp_131;
    int tmp_343 = tmp_252 ^ ~tmp_250 & tmp_342;
    state.lane32 = tmp_343;
    state.lane50 = ~((state.lane166 = (tmp_242 ^ tmp_342 & tmp_240) & tmp_106 ^ tmp_343) ^ tmp_71);
    state.lane167 = ~(tmp_343 ^ tmp_105 & ~(tmp_234 ^ ~tmp_251 & tmp_342) ^ lane108);
    state.lane168 = (state.lane117 = (state.lane169 = tmp_253 ^ tmp_342 & tmp_245) ^ (tmp_105 | tmp_342 & tmp_260)) ^ state.lane168;
    int tmp_344 = ~tmp_342;
    state.lane171 = (state.lane170 = tmp_299 ^ tmp_285 & tmp_344) ^ state.lane171;
    state.lane172 = tmp_254 ^ tmp_342 & ~tmp_241 ^ (state.lane173 = tmp_237 ^ ~tmp_249 & tmp_342) & tmp_106 ^ state.lane172;
    state.lane174 = ~(tmp_298 ^ tmp_294 & tmp_344 ^ lane106);
    int tmp_345 = tmp_228 ^ tmp_223;
    int tmp_346 = (tmp_225 ^ tmp_345 & tmp_220) & tmp_319 ^ (tmp_231 ^ (lane106 | tmp_345)) ^ tmp_227 ^ state.lane175;
    state.lane175 = tmp_346;
    int tmp_347 = ~tmp_346;
    int tmp_348 = tmp_58 & tmp_346;
    state.lane108 = tmp_348;
    // lane109 is tmp_76 with bits cleared where tmp_120, tmp_58 and tmp_346 are all set and lane39
    // is clear.
    state.lane109 = tmp_76 & ~(tmp_120 & (tmp_348 & tmp_60));
    int tmp_349 = tmp_59 | tmp_346;
    // lane106 is tmp_59 | tmp_346 | tmp_120, and the same tmp_349 goes to lane84 at the end.
    state.lane106 = tmp_349 | tmp_120;
    int tmp_350 = tmp_346 | tmp_122;
    int tmp_351 = tmp_211 ^ tmp_350;
    int tmp_352 = (tmp_122 ^ tmp_216 & tmp_347) & tmp_59 ^ tmp_351 ^ tmp_316 & ~(tmp_211 ^ (tmp_59 | tmp_122 ^ tmp_208 & tmp_347));
    state.lane100 = tmp_352;
    int tmp_353 = tmp_58 & tmp_347;
    int tmp_354 = tmp_353 & tmp_60;
    state.lane1 = tmp_348 ^ tmp_354 ^ tmp_120 & tmp_347;
    state.lane176 = tmp_120 & tmp_353;
    state.lane64 = (tmp_76 & (tmp_354 ^ tmp_121) ^ ~tmp_120 & tmp_349) & tmp_41;
    state.lane0 = tmp_353 ^ tmp_59 ^ tmp_120;
    int tmp_355 = tmp_346 | tmp_211;
    int tmp_356 = state.lane113 = tmp_122 ^ tmp_355;
    state.lane177 = tmp_348 ^ tmp_346 & tmp_60;
    state.lane115 = tmp_316 & (tmp_211 ^ tmp_59 & ~(tmp_122 ^ (tmp_346 | tmp_208))) ^ (state.lane96 = (tmp_59 | tmp_210 & tmp_347) ^ tmp_356);
    int tmp_357 = tmp_208 ^ tmp_355;
    int tmp_358 = tmp_122 ^ tmp_213 & tmp_347 ^ tmp_351 & tmp_60 ^ tmp_316 & ((tmp_210 ^ tmp_350) & tmp_60 ^ tmp_357);
    // lane8 gets (tmp_358 & lane43) ^ tmp_352, and lane178 accumulates that value by XOR. lane48
    // on the next line instead ORs tmp_358 with lane43 and XORs in its entry value.
    state.lane178 = (state.lane8 = tmp_358 & tmp_62 ^ tmp_352) ^ state.lane178;
    state.lane48 = (tmp_62 | tmp_358) ^ tmp_352 ^ lane48;
    state.lane102 = tmp_316 & ~(tmp_357 ^ tmp_59 & ~(tmp_212 ^ tmp_122 & tmp_347));
    state.lane84 = tmp_349;
    // The last store puts the complement of the new lane175 (tmp_346) into lane7.
    state.lane7 = tmp_347;
  }
}
