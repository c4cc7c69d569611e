/*
 * Replaces the numbered int words of a shared KeccakState through one long fixed sequence of AND,
 * OR, XOR and NOT operations; the byte arrays passed to permute play no part. No shift, addition
 * or other arithmetic appears, so every bit position of each result depends only on the same bit
 * position of the words read, and nothing can overflow. permute first copies the words it needs
 * into locals, then builds intermediate values from t0 upward, and stores new words back at many
 * points along the way. Each word that is both read and rewritten is read before its new value is
 * stored, so later steps use values held on entry or freshly computed locals. Some words, such as
 * word62, word63, word64, word73 and word163, are only read, and others, such as word55, word56
 * and word123, are only written.
 */
package app.ads;

/**
 * A Permutation2 whose permute ignores its byte arrays and rewrites the words of the KeccakState
 * it holds. Each call reads the state's words and then overwrites many of them. Calls on one state
 * must therefore run one at a time. Two overlapping calls could each mix old and new words.
 */
public final class SpongeRound implements Permutation2 {

    // fields

    public final KeccakState state;

    // constructors

    /**
     * @param state The state that each call updates in place.
     */
    public SpongeRound(final KeccakState state) {
        // Only the reference is stored. Every holder of the same KeccakState sees the words this
        // instance rewrites.
        this.state = state;
    }

    // Permutation2 implementation

    @Override
    public final void permute(final byte[] message, final byte[] out) {
        // Mixes the state words in place; neither byte array is read or written.
        final KeccakState state = this.state;
        // A null state stored by the constructor is not checked there and first fails here with a
        // NullPointerException. word0 is cached because state.word0 is replaced near the end of
        // the call, while t6 needs the value held on entry.
        final int word0 = state.word0;
        // Three words fold by XOR. For example, word0=1, word1=2 and word2=4 give t0=7. The result
        // becomes the new word2 and is reused below as a local input.
        final int t0 = state.word1 ^ word0 ^ state.word2;
        state.word2 = t0;
        final int word3 = state.word3;
        // t1 keeps the bits of t0 that are also set in word3, and t3 keeps those clear in word3.
        // With t0=0b1010 and word3=0b0110, t1=0b0010 and t3=0b1000. t2 is kept for t76 and t299.
        final int t1 = t0 & word3;
        final int t2 = ~word3;
        final int t3 = t0 & t2;
        final int word4 = state.word4;
        final int word5 = state.word5;
        final int t4 = word4 & word5;
        final int t5 = state.word6;
        final int word7 = state.word7;
        final int word8 = state.word8;
        final int word9 = state.word9;
        final int word10 = state.word10;
        // Java binds & before ^ before |, so this reads as ((word7 ^ (t4 & t5)) & ~word8 ^ word9)
        // | word10, then XORed with word0 and the old word11. The same precedence governs every
        // long expression below.
        final int t6 = word0 ^ ((word7 ^ t4 & t5) & ~word8 ^ word9 | word10) ^ state.word11;
        state.word11 = t6;
        final int word12 = state.word12;
        final int t8 = t6 & word12;
        final int t9 = t6 ^ word12;
        final int word13 = state.word13;
        final int t10 = word13 | t9;
        final int t11 = word12 | t6;
        // These masks split t6 against word12 for the t78 to t104 block. With t6=0b1010 and
        // word12=0b1100, t12=0b0010 and t14=0b0100.
        final int t12 = ~word12 & t6;
        final int t13 = word12 | t12;
        final int t14 = ~t6 & word12;
        final int t15 = word13 | t14;
        final int t16 = ~t14 & word12;
        final int t17 = word13 | t16;
        final int word14 = state.word14;
        final int word15 = state.word15;
        final int word16 = state.word16;
        final int t18 = state.word17;
        final int t19 = ~t18 & t4 ^ state.word18;
        // The right side uses the old word19 and stores the result back into it, and t20 keeps the
        // value for t202, t205, t207 and t210. word21 and word22 are read here before later lines
        // overwrite them.
        final int t20 = state.word19 = ~t19 & t5 ^ state.word20 ^ state.word21 ^ state.word22 ^ state.word19;
        final int t21 = word16 ^ (word14 ^ t4 ^ word15) ^ (state.word23 ^ t19 | word10) ^ state.word24;
        state.word24 = t21;
        final int t22 = state.word25;
        final int t23 = t22 & t21;
        final int t24 = ~t21;
        final int t25 = state.word26;
        final int word27 = state.word27;
        final int word28 = state.word28;
        final int word29 = state.word29;
        // t23 and t26 split the bits of word25 (t22) by whether the new word24 (t21) has them set.
        // With t22=0b1111 and t21=0b0101, t23=0b0101 and t26=0b1010.
        final int t26 = t22 & t24;
        final int word30 = state.word30;
        // (word29 | word30) ^ word30 keeps the word29 bits that are clear in word30. word29=0b0110
        // and word30=0b0011 give 0b0111 ^ 0b0011 = 0b0100. The old word29 is used up here before
        // t175 replaces it.
        final int t27 = (word29 | word30) ^ word30;
        final int t28 = state.word31;
        final int word32 = state.word32;
        final int word33 = state.word33;
        // t29 is not stored directly. It feeds t30 through t75 and is mixed into the new word34 at
        // the end of the call.
        final int t29 = word28 ^ (t25 ^ word27) ^ (word32 ^ (t28 ^ t27)) & ~word33 ^ state.word34;
        final int word35 = state.word35;
        final int word36 = state.word36;
        final int t30 = t29 & word35 ^ word36;
        final int word37 = state.word37;
        final int t31 = t29 & word37;
        final int word38 = state.word38;
        final int t32 = ~word38;
        final int word39 = state.word39;
        final int word40 = state.word40;
        final int t33 = t29 & word39;
        final int word41 = state.word41;
        final int word42 = state.word42;
        final int t34 = word42 ^ t29 & word42 ^ word38 ^ (word40 | word39 ^ (word37 ^ t31) & t32);
        final int t35 = ~word39 & t29;
        final int t36 = state.word43;
        final int t37 = state.word44;
        final int t38 = ~word37 & t29 ^ word41;
        final int word45 = state.word45;
        final int t39 = state.word46;
        final int word47 = state.word47;
        final int t40 = ~word47;
        // t41 becomes the new word49. The block through t72 combines it with word50, word51 and
        // word52, and the complements t42, t47 and t67 are computed once and reused.
        final int t41 = ((t36 ^ t31) & t32 ^ (word41 ^ t33) ^ state.word48) & t40 ^ (t37 ^ (t36 ^ t35 ^ word38)) ^ state.word49;
        state.word49 = t41;
        final int word50 = state.word50;
        final int t42 = ~t41;
        final int word51 = state.word51;
        final int t43 = word51 & t42;
        final int t44 = word50 & t43;
        final int word52 = state.word52;
        final int t45 = word52 & t42;
        final int t46 = (word45 ^ ~t36 & t29) & word38 ^ word35 ^ t39 | word47;
        final int t47 = ~word51;
        final int t48 = t41 & t47;
        // This single expression both reads and writes word53. The new value is the old word53 XOR
        // the t41 bits clear in word51, and t49 carries it into t186 and t283.
        final int t49 = state.word53 = t48 ^ state.word53;
        final int t50 = word51 ^ word50 & t48;
        final int word54 = state.word54;
        final int t51 = t41 & word54;
        final int t52 = t41 ^ word51;
        final int t53 = t52 ^ word50;
        final int t54 = word50 & t52;
        final int t55 = t41 ^ t54;
        final int t56 = t52 ^ t44;
        final int t57 = t52 ^ t54;
        final int t58 = word50 & t41;
        final int t59 = t43 ^ t58;
        final int t60 = t52 ^ t58;
        final int t61 = word51 | t41;
        final int t62 = t61 ^ t44;
        // word55 is only assigned in this method, so its value on entry never affects any result.
        final int t63 = state.word55 = ~(t61 & t47) & word50 ^ t52;
        final int t64 = t61 ^ ~t52 & word50;
        final int t65 = t41 & word51;
        final int t66 = t41 & word52;
        final int t67 = ~t65;
        final int t68 = t65 ^ word50 & t67;
        final int t69 = word51 & t67;
        final int t70 = t69 ^ word50 & t42;
        final int t71 = t65 & word50;
        // word56 becomes t41 with the bits cleared where word51 and word50 are both set.
        // t41=0b111, word51=0b011 and word50=0b001 give t65=0b011, t71=0b001 and word56=0b110.
        final int t72 = state.word56 = t41 ^ t71;
        final int t73 = word41 ^ t29;
        final int t74 = t73 | word38;
        // t75 becomes the new word57. The first half is masked by t40, the complement of word47,
        // and t75 later mixes with t0 and word3 in the t262 block.
        final int t75 = ((word39 ^ ~word42 & t29 ^ t74 | word40) ^ (word39 ^ ~word36 & t29 ^ (word42 ^ t35) & t32)) & t40
                ^ ((t73 & t32 ^ t38 | word40) ^ (t30 ^ t74)) ^ state.word57;
        state.word57 = t75;
        final int t76 = t75 & t2;
        // word58 is read here for t77 and is reassigned to t253 & t237 much later. Moving that
        // assignment above this line would change t77.
        final int t77 = state.word58 ^ (t38 ^ t35 & t32) ^ t46 ^ state.word59;
        state.word59 = t77;
        // From t77, the new word59, and the t6, word12 and word13 masks, lines t78 to t104 and
        // t111 build the terms that t251, t252 and t203 later choose between in t253, t257, t258
        // and t261.
        final int t78 = t13 ^ (t77 | t6);
        final int t79 = ~word13;
        final int t80 = t75 | t0;
        final int t81 = ~t77;
        final int t82 = t12 & t81;
        final int t83 = t77 ^ (t8 ^ t82) & t79;
        final int t84 = t77 | t11;
        final int t85 = word12 & t81;
        final int t86 = word12 ^ t85 ^ t10;
        final int t87 = t9 ^ t85;
        final int t88 = t87 ^ t17;
        final int t89 = t87 ^ word13 & (t16 ^ t84);
        final int t90 = t77 | t16;
        final int t91 = t77 | t12;
        final int t92 = t9 ^ t91;
        final int t93 = (t6 ^ t82) & word13;
        final int t94 = t6 ^ t90;
        final int t95 = t94 ^ ~t78 & word13;
        final int t96 = t77 ^ t94 & t79;
        final int t97 = t6 ^ t91;
        final int t98 = t9 ^ t90 ^ (word13 | t97);
        final int t99 = t12 ^ t84;
        final int t100 = t99 ^ (t11 ^ (t77 | t9)) & t79;
        final int t101 = t99 ^ word13 & t97;
        final int t102 = t82 ^ (t8 ^ t13 & t81) & t79;
        final int t103 = t82 ^ t15;
        final int t104 = t14 ^ (t13 ^ t9 & t81) & t79;
        // t105 becomes the new word61. With its complement t113, it is split against t21 and the
        // read-only word62, word63 and word64 in t106 to t143.
        final int t105 = t34 ^ (word47 | t33 & t32 ^ state.word60) ^ state.word61;
        state.word61 = t105;
        final int word62 = state.word62;
        final int t106 = word62 & t105;
        final int t107 = t105 & t24;
        final int t108 = t22 & t107;
        final int t109 = t107 ^ t23;
        final int word63 = state.word63;
        final int t110 = word63 & t109;
        final int t111 = t14 & t81 ^ t78 & t79;
        final int t112 = ~t109 & word63 ^ t109;
        final int t113 = ~t105;
        final int t114 = word62 & t113;
        final int word64 = state.word64;
        final int t115 = t114 & word64;
        final int t116 = t105 | t21;
        final int t117 = t116 ^ t26;
        final int t118 = word63 & t117;
        final int t119 = ~word63;
        final int t120 = ~t117 & word63 ^ t109;
        final int t121 = ~t116;
        final int t122 = (t116 ^ t22) & t119;
        final int t123 = t116 & t24;
        final int t124 = t21 ^ t22 & t121 ^ t110;
        final int t125 = t123 ^ t22;
        final int t126 = t22 & t116 ^ word63 & t121;
        final int t127 = t125 & word63;
        final int t128 = t123 ^ t108;
        // The word65 value held on entry enters only through t129. Near the end it is replaced by
        // t318 ^ t328.
        final int t129 = state.word65 ^ t128;
        final int t130 = t117 & t119 ^ t128;
        final int t131 = t105 ^ t21;
        final int t132 = ~(t105 ^ t114) & word64;
        final int t133 = t22 & ~t131;
        final int t134 = t131 ^ t26 ^ word63;
        final int t135 = t131 ^ t23 ^ t110;
        final int t136 = t131 ^ t133 ^ ~t125 & word63;
        final int t137 = t21 & t113;
        final int t138 = t137 ^ t133 ^ (t133 ^ t116) & word63;
        final int t139 = t137 ^ t108;
        final int t140 = t127 ^ t139;
        final int t141 = t139 ^ t118;
        final int t142 = t22 & (t21 & t105) ^ ~(t22 & t113) & word63;
        final int word66 = state.word66;
        final int t143 = word64 & t113;
        final int word67 = state.word67;
        final int t144 = state.word68 ^ t27 & word66;
        final int t145 = t139 ^ t122;
        // t146 becomes the new word70. With its complement t147, t5 (the old word6), word4 and
        // word76, it drives t147 to t183.
        final int t146 = ~(~t27 & word66) & word67 ^ t144 ^ state.word69 ^ state.word70;
        state.word70 = t146;
        final int word71 = state.word71;
        final int t147 = ~t146;
        final int word72 = state.word72;
        final int word73 = state.word73;
        final int t148 = ~(word71 & t147 ^ word72) & word73;
        final int t149 = state.word74;
        final int word75 = state.word75;
        final int t150 = (word75 ^ t149 & t147) & word73;
        final int word76 = state.word76;
        final int t151 = word76 & t146;
        final int t152 = ~word4;
        final int t153 = word76 & (t5 & t146);
        // word66 gets the t153 bits that are clear in word4. t153=0b110 and word4=0b011 give
        // 0b100.
        final int t154 = state.word66 = t153 & t152;
        final int t155 = state.word77;
        final int t156 = state.word78;
        final int word79 = state.word79;
        final int t157 = state.word80 ^ (word79 | t146);
        final int t158 = state.word81;
        final int t159 = (t155 | t146) ^ t156 ^ ~(state.word82 ^ t158 & t147) & word73;
        final int t160 = t5 & t147;
        final int t161 = word76 & t160;
        final int t162 = (t160 ^ t153) & t152;
        final int t163 = (t160 | t146) & word76;
        final int t164 = t146 ^ t163 ^ t151 & t152;
        final int t165 = ~t5 & t146;
        final int word83 = state.word83;
        final int t166 = word83 & (t146 ^ word4 & (t165 ^ t161));
        final int t167 = ~t165;
        final int t168 = word76 & t167;
        final int t169 = t167 & t146;
        final int t170 = ~t169 & word76;
        final int t171 = t165 ^ t168;
        final int t172 = (~t171 & word4 ^ t171) & word83;
        final int t173 = state.word84;
        final int word85 = state.word85;
        final int t174 = t5 | t146;
        final int t175 = ~t174 & word76 ^ t5;
        // word29 takes t175 here, because its old value was already used by t27.
        state.word29 = t175;
        final int t176 = ~(~(t173 ^ t165) & word83 ^ (t171 ^ t165 & t152)) & word85;
        final int t177 = t169 ^ t151;
        final int t178 = ~(t5 ^ t175 & t152) & word83;
        final int word86 = state.word86;
        final int t179 = state.word87 ^ word86 & t147;
        final int t180 = t5 ^ t146;
        final int t181 = state.word88 = t177 ^ word4 ^ ~(~t180 & word76 & word4 ^ t146) & word83;
        final int t182 = ~((t175 ^ t180 & t152) & word83 ^ t154) & word85;
        // The nested assignments run inside out. word90 gets t180 ^ t170, word89 gets that XOR
        // (t177 | word4), and t183 adds t166 to the word89 value.
        final int t183 = (state.word89 = (state.word90 = t180 ^ t170) ^ (t177 | word4)) ^ t166;
        // word68 and word77 are assigned inside this expression. t184 is the word77 value XOR the
        // old word33, and it becomes the new word33.
        final int t184 = (state.word77 = t181 ^ (~((t174 | word4) ^ (t5 ^ t151)) & word83 ^ (state.word68 = t180 ^ t168)) & word85) ^ word33;
        state.word33 = t184;
        final int t185 = state.word91;
        // t185, from the read-only word91, and t188, the complement of t184, select among the
        // t41-derived terms t49 to t72 to form t186 to t218.
        final int t186 = (t49 ^ (t184 | t50)) & t185;
        final int t187 = state.word92 = t56 ^ (t184 | t71);
        final int t188 = ~t184;
        final int t189 = t63 ^ t60 & t188 ^ ~(t72 ^ (t184 | t53)) & t185;
        final int t190 = t41 | word52 ^ state.word93 & t188;
        final int t191 = t184 | word52;
        final int t192 = t41 & (word54 ^ t191);
        final int t193 = t185 & (t68 ^ (t184 | t70));
        final int t194 = t70 ^ (t184 | t69) ^ ~(t49 ^ (t184 | t61)) & t185;
        final int t195 = state.word94 & t188;
        final int t196 = t53 ^ (t184 | t57);
        // The old word95 is ORed with t184 and XORed with word54, then stored back. t197 keeps the
        // result for t205 and t207.
        final int t197 = word54 ^ (state.word95 | t184);
        state.word95 = t197;
        final int t198 = state.word96;
        final int t199 = state.word97 ^ (t184 | t198);
        final int t200 = t62 ^ ~(t62 ^ t184) & t185;
        final int t201 = word12 ^ t191;
        state.word21 = t201;
        final int t202 = t190 ^ t201 ^ t20 & ~(t199 ^ t45);
        final int t203 = state.word98;
        final int t204 = ~(t58 & t184) & t185 ^ t187;
        final int t205 = word52 ^ t195 ^ (t41 | t198 ^ t195) ^ t20 & ~(t197 ^ t66);
        final int t206 = word52 ^ t191;
        // word52 is assigned inside the t207 expression. Earlier terms such as t206 were built
        // from the word52 value cached on entry.
        final int t207 = t20 & (word12 ^ t201 & t42) ^ (state.word52 = t197 ^ (t206 | t41));
        // Java evaluates the left operand first, so word93 is set to t202 & t203 ^ t207 before the
        // old word99 is read. t208 holds the new word99.
        final int t208 = state.word99 = (state.word93 = t202 & t203 ^ t207) ^ state.word99;
        // The word10 local still holds the value on entry, so the new word10 is t207 ^ (t202 |
        // t203) XOR that value. t209 later gates word119.
        final int t209 = state.word10 = t207 ^ (t202 | t203) ^ word10;
        final int t210 = t199 ^ t51 ^ t20 & ~(t206 ^ t192);
        state.word100 = (t203 | t205) ^ t210 ^ state.word100;
        final int t211 = state.word18 = t210 ^ t205 & t203 ^ word76;
        final int t212 = t60 ^ t184 & t67 ^ t186;
        final int t213 = ~(t64 ^ t59 & t188) & t185;
        // t214 becomes the new word101. Together with word13, the read-only word103 and word104,
        // t6 and t22, it builds t215 to t241.
        final int t214 = t180 ^ t163 ^ t162 ^ t178 ^ t182 ^ state.word101;
        state.word101 = t214;
        final int t215 = state.word102;
        final int word103 = state.word103;
        final int t216 = ~word103;
        final int t217 = word50 ^ (t184 | t60) ^ t193;
        final int word104 = state.word104;
        final int t218 = t196 ^ ~(t55 & t188) & t185;
        final int t219 = ~t214;
        final int t220 = word104 & t219;
        final int t221 = t6 & (t214 ^ t220);
        final int t222 = word13 ^ t214;
        final int t223 = word104 & t214;
        final int t224 = t6 & t219;
        final int t225 = word13 | t214;
        final int t226 = t6 & ((t215 ^ t214) & t216 ^ t225);
        final int t227 = t225 & t216;
        final int t228 = word104 & t225;
        final int t229 = t225 ^ word104 ^ (word103 | t214 ^ t228);
        final int t230 = ~t225 & word104 & t216;
        final int t231 = t225 & t219;
        final int t232 = t231 ^ t220;
        final int word105 = state.word105;
        final int t233 = t214 & word13;
        final int word106 = state.word106;
        final int t234 = t233 ^ t228;
        state.word94 = t234;
        final int t235 = t233 ^ state.word107;
        final int t236 = t235 & t216;
        // Inner assignments run first. word14 gets t233 ^ t223, and word108 gets word14 ^ (word103
        // | t232). The full expression XORs in the old word47, stores it as the new word47, and
        // keeps it in t237.
        final int t237 = state.word47 = (state.word108 = (state.word14 = t233 ^ t223) ^ (word103 | t232)) ^ t224
                ^ t22 & ~(~(~t222 & word104 ^ t225) & word103 ^ t6 & (t234 ^ t236)) ^ word47;
        final int t238 = t233 ^ word104;
        final int t239 = t22 & ~(t233 ^ t236 ^ t6 & (t233 ^ word104 & t233 ^ t238 & t216)) ^ (t229 ^ t6 & ~(t238 ^ t236))
                ^ t5;
        state.word6 = t239;
        state.word109 = t22 & ~(t231 ^ (t233 ^ word106) & t216 ^ t6 & ~(word103 | t235)) ^ (t238 ^ t227 ^ t226) ^ state.word109;
        final int t240 = word104 & (t214 & t79);
        final int t241 = state.word110 = t22 & (word13 ^ t240 ^ t230 ^ t6 & (t232 ^ word105))
                ^ (t222 ^ t240 ^ (t234 | word103) ^ t221) ^ state.word110;
        final int t242 = t180 ^ word76 ^ word4 ^ t172 ^ t176 ^ state.word111;
        state.word111 = t242;
        final int t243 = ~t242;
        final int t244 = word50 ^ state.word112 & t243;
        final int t245 = state.word113;
        final int t246 = state.word114;
        final int t247 = state.word115;
        final int t248 = t179 ^ word73 & ~(state.word116 & t147);
        final int word117 = state.word117;
        final int t249 = word73 & ~(t149 ^ t146 & ~word117);
        final int word118 = state.word118;
        final int word119 = state.word119;
        final int t250 = t146 & ~t245;
        final int word120 = state.word120;
        final int t251 = (t157 ^ word73 & ~(t246 ^ (t146 | t245))) & ~t247 ^ ((t146 | word119) ^ word120 ^ state.word121) ^ state.word122;
        state.word122 = t251;
        final int t252 = ~t251;
        // t251, the new word122, and its complement t252 choose between pairs of the t78 to t104
        // terms. t253 also absorbs the old word38 and replaces it.
        final int t253 = t89 ^ (t251 | t104) ^ (t203 | t111 ^ t88 & t252) ^ word38;
        state.word38 = t253;
        final int t254 = state.word123 = t253 | t237;
        final int t255 = ~t237;
        // These lines split t253 and t237 into pieces. With t253=0b1100 and t237=0b1010, word123
        // is 0b1110. word0 and word26 become 0b0100, word58 becomes 0b1000, word46 and word84
        // become 0b0010, and word121 becomes 0b0110.
        state.word0 = t254 & t255;
        state.word26 = t253 & t255;
        state.word46 = ~(state.word58 = t253 & t237) & t237;
        state.word84 = ~t253 & t237;
        final int t256 = state.word121 = t253 ^ t237;
        // The compound ^= reads word124 once, stores the XOR, and gives that stored value to t257.
        final int t257 = state.word124 ^= t95 ^ t100 & t252 ^ (t203 | t92 ^ (t251 | t92));
        final int t258 = ~t203 & (t102 ^ (t251 | t103)) ^ (t101 ^ (t251 | t93)) ^ word85;
        state.word125 = t258;
        final int t259 = t258 & t211;
        final int t260 = ~(t211 ^ t258) & t239;
        final int t261 = t98 ^ t83 & t252 ^ (t96 ^ t86 & t252 | t203) ^ state.word126;
        state.word126 = t261;
        // word9 gets t261 & ~t237, word127 gets word9 ^ t237, which equals t261 | t237, and
        // word128 gets t261 & t237. With t261=0b0110 and t237=0b0011, they become 0b0100, 0b0111
        // and 0b0010.
        state.word127 = (state.word9 = t261 & t255) ^ t237;
        state.word128 = t237 & t261;
        final int t262 = (t146 | state.word129) ^ word117 ^ t150 ^ (word118 & t147 ^ t148 | t247) ^ state.word130;
        state.word130 = t262;
        final int t263 = ~t262;
        final int t264 = t0 & t263;
        final int t265 = t75 | t264;
        final int t266 = t0 & t262;
        final int t267 = t75 & (t262 ^ t3);
        final int t268 = t262 ^ t185 ^ t242;
        final int t269 = word50 ^ t262;
        final int t270 = t269 ^ t185;
        final int t271 = t185 & t263;
        final int t272 = t262 ^ t271;
        final int t273 = t242 & t262;
        final int t274 = word3 | t262;
        final int t275 = t0 & ~t274;
        final int t276 = word50 & t263;
        final int t277 = t185 & t276;
        final int t278 = t242 | t277;
        final int t279 = t185 & ~t276;
        final int t280 = t0 | t242 & (t276 ^ t277);
        final int t281 = t276 | t262;
        final int t282 = t242 & (t281 ^ t185);
        final int t283 = t281 ^ t185 & ~t269;
        final int t284 = t274 ^ t266;
        final int t285 = word3 ^ t262;
        final int t286 = t262 ^ t0 & t285;
        final int t287 = t75 & ~t286;
        final int t288 = t75 | t286;
        final int t289 = ~t75;
        final int t290 = t0 & ~t285 & t289;
        // word42 is rewritten only after t34 and t75 have used its value on entry.
        state.word42 = t262 ^ t0 & (word3 & t262) ^ t290;
        final int t291 = word3 & t263;
        final int t292 = t262 | t291;
        final int t293 = t292 ^ t3;
        final int t294 = t0 & ~t291;
        final int t295 = t291 ^ t1;
        state.word67 = t285 ^ t294 ^ t295 & t289;
        final int t296 = (t291 ^ t275) & t289;
        final int t297 = t284 ^ t296;
        final int t298 = t293 ^ (t274 ^ t294 | t75);
        final int t299 = t262 & t2;
        final int t300 = t295 ^ t75;
        final int t301 = ~t299 & t262;
        final int t302 = t301 ^ t1;
        final int t303 = t302 ^ t80;
        final int t304 = t302 ^ t265;
        final int t305 = t288 ^ t301;
        final int t306 = t301 ^ t266;
        state.word97 = t287 ^ t306;
        state.word72 = t306 | t75;
        final int t307 = t0 & t292 ^ t299 ^ t290;
        final int t308 = t275 ^ t289 & (t0 & t299);
        final int t309 = t299 ^ t294;
        final int t310 = t309 ^ t296;
        state.word131 = t309 ^ t267;
        state.word79 = t293 ^ ~(t262 ^ t264) & t75;
        final int t311 = word50 & t262;
        final int t312 = ~t0;
        final int t313 = (t283 ^ (state.word132 ^ t311) & t243) & t312;
        final int t314 = t262 | word50;
        final int word133 = state.word133;
        final int t315 = t262 & ~word50;
        final int t316 = t185 & ~t315;
        final int t317 = t314 ^ t316;
        // t318 becomes the new word134. word133 is only read in this method and masks both this
        // value and t321 and t322.
        final int t318 = ~word133 & (t185 & t311 ^ (t314 | t0)) ^ (t270 ^ t316 & t243 ^ (t272 ^ t242 & ~t316) & t312)
                ^ state.word134;
        state.word134 = t318;
        final int t319 = t185 & t315;
        final int t320 = word50 ^ t319;
        final int t321 = (t244 ^ (t319 | t0) | word133) ^ (t268 ^ (t242 & ~t320 ^ word50 | t0)) ^ word4;
        state.word135 = t321;
        // word136 is assigned inside the right side. word119 then becomes t209 OR the t261 bits
        // that are clear in the new word136.
        state.word119 = t209 | t261 & ~(state.word136 = t317 ^ t282 ^ t280
                ^ (t312 & (t320 ^ t273) ^ (t272 ^ (t314 ^ t271 | t242)) | word133) ^ state.word136);
        final int t322 = word50 ^ t271 ^ t278 ^ t313 ^ (t317 ^ (t311 ^ t279) & t312 | word133) ^ state.word137;
        state.word137 = t322;
        final int t323 = t241 | t322;
        final int t324 = t248 ^ (t247 | t146 & ~word120 ^ t249) ^ state.word138;
        state.word138 = t324;
        // The word17 value cached at the start (t18) is XORed in last. t325 holds the new word17
        // for word44.
        final int t325 = state.word17 = t134 ^ t324 & t112 ^ (word103 | t142 ^ ~t135 & t324) ^ t18;
        final int t326 = t140 ^ ~t128 & t324 ^ (t136 ^ ~t136 & t324) & t216 ^ word40;
        state.word40 = t326;
        state.word139 = t326 & t255;
        state.word39 = t256 ^ t326;
        final int t327 = t324 & t132;
        state.word75 = t120 ^ ~t141 & t324 ^ (word103 | t130 ^ t324 & t138) ^ word75;
        final int t328 = t145 ^ ~t126 & t324 ^ (t124 ^ t324 & t129) & t216 ^ state.word140;
        state.word140 = t328;
        // These lines split t318 and t328. With t318=0b1100 and t328=0b1010, word65=0b0110,
        // word16=0b1000, word145=0b0010, word144=0b1000, word28=0b1110, word22=0b0100 and
        // word148=0b1110. word23, word143 and word147 all receive t329.
        state.word65 = t318 ^ t328;
        final int t329 = t257 | t328;
        state.word23 = t329;
        state.word141 = ~t257 & t328;
        state.word142 = t208 & (state.word16 = t318 & t328);
        state.word143 = t329;
        state.word144 = ~(state.word145 = ~t318 & t328) & t328;
        state.word146 = t208 & t328;
        state.word147 = t329;
        state.word28 = t318 | t328;
        state.word148 = (state.word22 = t318 & ~t328) | t328;
        final int t330 = t159 ^ (t247 | t250 ^ t146 & ~state.word149 & word73) ^ word30;
        state.word30 = t330;
        final int t331 = t204 ^ ~t213 & t330 ^ t146;
        state.word150 = t331;
        final int t332 = t331 | t211;
        final int t333 = t258 & ~t332;
        final int t334 = ~t239;
        final int t335 = ~t211;
        final int t336 = t332 & t335;
        final int t337 = t258 & ~t336;
        final int t338 = t258 & t331;
        final int t339 = ~t331;
        final int t340 = t258 & t339;
        final int t341 = t331 & t211;
        final int t342 = ~t341 & t211;
        state.word151 = t258 ^ (t239 | t342 ^ t333) ^ ~(t332 ^ t338 ^ ~t342 & t239) & t321;
        final int t343 = t341 ^ t258;
        state.word113 = ~(t340 ^ (t332 ^ t258) & t239) & t321 ^ (t258 ^ ~(t258 & t332) & t239);
        final int t344 = t338 & t239;
        state.word129 = (t343 & t239 ^ t211) & t321 ^ t344;
        final int t345 = t331 & t335;
        state.word76 = t341 ^ t337 ^ t260 ^ (~(t211 ^ t340) & t239 ^ t345) & t321;
        final int t346 = t258 & t345 ^ t341;
        state.word152 = t343 ^ t332 & t334 ^ ~(t239 | t346) & t321;
        final int t347 = t331 ^ t211;
        state.word86 = ~t344 & t321 ^ (t347 ^ t259 ^ ~(t258 & t341) & t239);
        state.word120 = t258 & t347 ^ t341 ^ (t337 ^ t331) & t239 ^ t321;
        state.word74 = t211 & t339 ^ t258 & ~t347 ^ ~(t336 ^ t333) & t239 ^ ~(t331 & t239 ^ t346) & t321;
        final int t348 = t212 ^ t194 & t330 ^ state.word153;
        state.word153 = t348;
        final int t349 = ~t241;
        final int t350 = t348 & t349;
        state.word35 = t241 | t348;
        final int t351 = t348 ^ t322;
        final int t352 = t241 | t351;
        state.word154 = t351 ^ t352;
        state.word112 = t351 ^ t241;
        state.word155 = t351 ^ t350;
        final int t353 = t322 & ~t348;
        // t353 & ~t241 ^ t353 keeps the t353 bits that are set in t241. t353=0b0110 and
        // t241=0b0011 give 0b0100 ^ 0b0110 = 0b0010.
        state.word27 = t353 & t349 ^ t353;
        final int t354 = ~t322;
        final int t355 = t348 & t354;
        state.word81 = t355 & t349;
        final int t356 = t348 & t322;
        state.word116 = t356;
        final int t357 = ~t356 & t322;
        final int t358 = t241 | t357;
        state.word87 = t356 ^ t358;
        state.word117 = t357 ^ t358;
        state.word156 = t358 ^ t348;
        state.word157 = t356 ^ t241;
        state.word158 = t356 & t349;
        final int t359 = t348 | t322;
        final int t360 = t349 & t359;
        state.word45 = t357 ^ t360;
        state.word114 = (t241 | t359) ^ t359;
        state.word43 = t360 ^ t356;
        state.word159 = t359 ^ t323;
        final int t361 = t241 | t359 & t354;
        state.word78 = t322 ^ t361;
        state.word106 = t361 ^ t355;
        state.word132 = t359 ^ t352;
        state.word160 = t359 ^ t350;
        state.word1 = t353 ^ t350;
        state.word34 = t218 ^ t330 & t200 ^ t29;
        final int t362 = t189 ^ t330 & ~t217 ^ word5;
        state.word5 = t362;
        // With t362=0b1100 and t239=0b1010, word48 is 0b0100, and word31 and word20 are both
        // 0b1000. word15 is 0b0010, and word149 and word107 are both 0b1110.
        state.word31 = ~(state.word48 = t362 & t334) & t362;
        state.word20 = t362 & t239;
        state.word149 = (state.word15 = ~t362 & t239) | t362;
        state.word107 = t239 | t362;
        state.word44 = t325 & t362;
        // t363 becomes the new word161. The remaining lines mix it with t105, word62, word64,
        // word163 and t324 for the last group of words.
        final int t363 = t183 ^ word85 & (t164 ^ word83 & ~(t161 ^ t146 & t152)) ^ state.word161;
        state.word161 = t363;
        state.word102 = t300 ^ (t363 | t297);
        state.word162 = t304 ^ (t363 | t308);
        final int t364 = ~t363;
        final int word163 = state.word163;
        state.word164 = (t303 ^ t307 & t364) & word163 ^ (t310 ^ (t363 | t298)) ^ state.word164;
        final int t365 = t363 & t113;
        final int t366 = word62 & (t105 | t365) ^ t363;
        state.word105 = t366;
        state.word7 = t324 & (t366 ^ t115);
        // word118 gets the t365 bits set in word62, and word71 gets the t365 bits clear in word62.
        state.word71 = (state.word118 = word62 & t365) ^ t365;
        state.word165 = ~(t76 ^ t305 & t364) & word163;
        final int t367 = t363 | t105;
        final int t368 = word62 & ~t367;
        state.word166 = t368;
        state.word167 = word163 & ~(t368 ^ t143 ^ t327);
        state.word60 = word64 & ~(t367 ^ t106);
        state.word41 = word64 & ~(t367 ^ word62);
        final int t369 = t105 & t364;
        // t105 & ~t369 equals t105 & t363, which is stored as word169. word168 adds t106 to it.
        state.word168 = (state.word169 = t105 & ~t369) ^ t106;
        state.word4 = word62 & t369;
        final int t370 = t369 ^ word62;
        final int t371 = ~word64 & t370;
        state.word82 = t324 & ~t371;
        state.word32 = t370 ^ ~t365 & word64;
        state.word170 = t324 & (t368 ^ t371);
        state.word85 = word62 & t363 ^ t363;
        state.word80 = ((state.word69 = t363 ^ t105) ^ word62) & word64 ^ t366;
    }

}
