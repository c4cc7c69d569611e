/*
 * Advances the words of a shared KeccakState object by one fixed pass of boolean logic.
 * KeccakRound keeps a reference to that object, and its permute method reads a set of int fields,
 * combines them using only NOT, AND, OR and XOR, and stores results back into many of the same
 * fields. Several fields are copied into locals before later statements overwrite them, so the
 * order of statements is part of the result. Each call starts from what the previous call left
 * behind. No shift or arithmetic occurs, so bit i of every result depends only on bit i of the
 * inputs.
 */
package app.ads;

/**
 * Carries no data besides the state reference, so two instances built on the same KeccakState
 * change the same words and their calls build on each other.
 */
public final class KeccakRound implements Permutation2 {

    /**
     * The reference is fixed after construction but the object it points to is not. Every permute
     * call rewrites its fields, and any other holder of the same object sees those changes.
     */
    public final KeccakState state;

    public KeccakRound(KeccakState state) {
        // Stores the caller's object itself, with no copy and no null check. A null argument only
        // fails, with a NullPointerException, at the first field read inside permute.
        this.state = state;
    }

    // One bitsliced mixing step over the state words; the two arrays are not read or written.
    @Override
    public final void permute(byte[] input, byte[] output) {
        // word0 and word1 are only read here and are overwritten by the final statements, so their
        // new values take effect on the next call, not this one.
        int t0 = this.state.word0;
        int t1 = this.state.word1;
        int word2 = this.state.word2;
        // Java binds & tighter than ^, so this is (~(t0 ^ t1) & word2) ^ word3 ^ word4. Per bit:
        // t0 = 1, t1 = 1 gives ~0 = 1, leaving word2 ^ word3 ^ word4; t0 = 1, t1 = 0 masks word2
        // out, leaving word3 ^ word4.
        int t2 = ~(t0 ^ t1) & word2 ^ this.state.word3 ^ this.state.word4;
        this.state.word4 = t2;
        int word5 = this.state.word5;
        int t3 = word5 | t2;
        int word6 = this.state.word6;
        int t4 = word6 | t2;
        int t5 = t2 & word6;
        int word7 = this.state.word7;
        int t6 = word7 & t5;
        int t8 = word6 ^ t2;
        int t9 = ~t8 & word7;
        // An assignment is itself an expression: word8 receives t4 ^ t9, and t10 keeps the same
        // value for the later word12 and word108 terms.
        int t10 = this.state.word8 = t4 ^ t9;
        int t11 = word7 & t8 ^ t8;
        this.state.word9 = t9;
        int t12 = t8 ^ word7;
        // Complements such as ~t2 are taken once and reused. On an int all 32 bits flip, so ~0 is
        // -1.
        int t13 = ~t2;
        int t14 = word7 & t13;
        int t15 = word7 & t2;
        int t16 = t5 ^ t15;
        int t17 = t2 & word5;
        int t18 = word6 & t13;
        int t19 = ~t18 & word7;
        int t20 = t18 | t2;
        int t21 = word7 & t20;
        int t22 = t4 ^ t15;
        // Reads word10 before this method replaces it near the end from t178 and t278; the old
        // value is what feeds t23.
        int t23 = t20 ^ this.state.word10;
        int t24 = t8 ^ t21;
        int t25 = this.state.word11 = word6 ^ t15;
        int t26 = ~word6;
        int t27 = t2 & t26;
        int t28 = t18 ^ t21;
        int t29 = ~t27;
        int t30 = t2 & t29;
        int t31 = t30 ^ t19;
        // Uses the incoming word12. The same field is rewritten later from t10, t135 and t68, and
        // t68 itself depends on this t32.
        int t32 = t30 ^ this.state.word12;
        int t33 = t29 & word7;
        int t34 = t27 ^ t33;
        int t35 = t27 ^ t14;
        int word13 = this.state.word13;
        int t36 = t33 ^ t2;
        // word14 becomes word14 ^ word13, and t37 carries that new value into the word18, word21
        // and word24 updates below.
        int t37 = this.state.word14 ^ word13;
        this.state.word14 = t37;
        int word15 = this.state.word15;
        int word16 = this.state.word16;
        int t38 = t27 ^ word7;
        int word17 = this.state.word17;
        // The right-hand side reads the old word18 before the store, so word18 becomes (~((word15
        // & t37) ^ word16) & word17) ^ word19 ^ old word18. t39 then XORs that fresh value with
        // word20 and is written to word20 next.
        int t39 = (this.state.word18 = ~(word15 & t37 ^ word16) & word17 ^ this.state.word19 ^ this.state.word18)
                ^ this.state.word20;
        this.state.word20 = t39;
        int t40 = this.state.word21;
        int t41 = this.state.word22;
        int word23 = this.state.word23;
        // Compound ^= stores word24 ^ t37 and yields the stored value, which t42 passes into the
        // word26 update below.
        int t42 = this.state.word24 ^= t37;
        // Operands run left to right: word21 is assigned, then word26 ^= t42 stores and yields its
        // new value. The trailing read of word25 still sees the old value because the outer store
        // happens last. t40 holds word21 from before this statement.
        int t43 = this.state.word25 = (this.state.word21 = (~(t37 ^ t40) & word17 ^ t41) & ~word23
                ^ (this.state.word26 ^= t42)) ^ this.state.word25;
        int word27 = this.state.word27;
        int t44 = this.state.word28;
        int t45 = word27 & ~t44;
        // t45 = word27 & ~word28 uses word28 as it was on entry; word28 is replaced by t144 later.
        int t46 = this.state.word29 ^= t45;
        int word30 = this.state.word30;
        int t47 = this.state.word31 & ~(t46 ^ word30) ^ this.state.word32 ^ this.state.word33;
        int word34 = this.state.word34;
        // word30 was cached for t47 before this store, so t47 sees the incoming value. Putting the
        // store first would change t47 and everything derived from it.
        int t48 = this.state.word30 = word34 ^ t47;
        // Per bit, word35 becomes 1 only where the old word35 is 0 and t47 is 1.
        int t49 = this.state.word35 = ~this.state.word35 & t47;
        int t50 = this.state.word36;
        // t110 keeps the incoming word37, which is reassigned further down, so the word51 term
        // uses the old value.
        int t110 = this.state.word37;
        int word38 = this.state.word38;
        int word39 = this.state.word39;
        // word40 is cached because it is overwritten two statements later; the cached value, not
        // the new one, goes into word37.
        int word40 = this.state.word40;
        int word41 = this.state.word41;
        // Parsed as word42 ^ (t47 & word41), not (word42 ^ t47) & word41. word41 is the incoming
        // value, which is replaced much later from t223.
        int t51 = this.state.word40 = this.state.word42 ^ t47 & word41;
        int word43 = this.state.word43;
        int t52 = this.state.word44;
        int t53 = this.state.word45;
        // Parses as (((word43 & t47) & word38) ^ t49) | t52. The OR with t52, the incoming word44,
        // is applied last and forces ones wherever t52 has them.
        int t54 = word43 & t47 & word38 ^ t49 | t52;
        int t55 = this.state.word46;
        int t56 = ~(this.state.word47 & t47) & word38;
        int t57 = (~(word34 ^ ~this.state.word48 & t47) & word38 ^ (t47 & t53 ^ t55) | t52)
                ^ (~(t50 & t47 ^ t110) & word38 ^ (~this.state.word49 & t47 ^ this.state.word50)) ^ this.state.word51;
        this.state.word51 = t57;
        // Masks over t39 and t57 that later terms share. Per bit with t39 = 1, t57 = 0: t58 = 0,
        // t59 = 1, t60 = 0, t61 = 0, t62 = 1, t63 = 1.
        int t58 = ~t39;
        int t59 = t39 | t57;
        int t60 = t59 & t58;
        int t61 = t57 & t39;
        int t62 = ~t57;
        int t63 = t39 & t62;
        int t64 = ~t17 & t57;
        // word52 becomes (word52 & t47) ^ word53, and t65 carries that new value into word37 two
        // statements on.
        int t65 = this.state.word52 = this.state.word52 & t47 ^ this.state.word53;
        int word54 = this.state.word54;
        int t66 = t57 & t58;
        // Two fields are stored inside one expression: word37 from the cached old word40 and
        // word39, and word54 from t51 and the incoming word54. Both are then XORed with word56 to
        // give t67.
        int t67 = (this.state.word37 = ((word40 ^ ~word39 & t47) & word38 ^ t65 | t52)
                ^ (this.state.word54 = t51 ^ (~word54 & t47 ^ this.state.word55) & word38)) ^ this.state.word56;
        this.state.word56 = t67;
        int t68 = ~t32 & t67;
        int t69 = this.state.word57 & t47;
        int word58 = this.state.word58;
        int t70 = this.state.word59;
        int t71 = this.state.word60;
        int t72 = this.state.word61;
        // Precedence groups this as t48 ^ ((t69 ^ word58) & word38) ^ ((...) & ~t52) ^ word63, so
        // only the bracketed middle term is cleared where t52 is set.
        int t73 = t48 ^ (t69 ^ word58) & word38
                ^ (~t70 & t47 ^ t71 ^ ~(this.state.word62 ^ ~t72 & t47) & word38) & ~t52 ^ this.state.word63;
        this.state.word63 = t73;
        int t74 = this.state.word64;
        // Reads the incoming word65 on the right before the store, so the new word65 is the
        // previous value XORed with the new terms.
        int t75 = this.state.word65 = t55 ^ this.state.word66 & ~t47 ^ t56 ^ t54 ^ this.state.word65;
        int word67 = this.state.word67;
        int t76 = this.state.word68;
        int t77 = this.state.word69;
        int t78 = t73 | t74;
        // t79 is the pivot for the next block: most terms from here to word106 combine it with
        // cached fields.
        int t79 = t77 ^ ~(~t45 & word67) & t76 ^ this.state.word70 ^ this.state.word71;
        int t80 = ~this.state.word72 & t79;
        int word73 = this.state.word73;
        int t81 = word73 ^ t80;
        int word74 = this.state.word74;
        int t82 = ~word74;
        int t83 = word74 | t81;
        int word75 = this.state.word75;
        int t84 = word75 ^ t79;
        int t85 = t84 ^ this.state.word76;
        int t86 = this.state.word77;
        int t87 = (t86 ^ t79) & t82;
        int t88 = t79 & word2;
        int t89 = word73 ^ t88;
        int t90 = this.state.word78;
        int t91 = this.state.word79 ^ (t90 | t79);
        int word80 = this.state.word80;
        int word81 = this.state.word81;
        int t92 = this.state.word82;
        // Parses as ((word80 | t79) ^ word81) | t92. word80 and word81 were cached because both
        // are reassigned later.
        int t93 = (word80 | t79) ^ word81 | t92;
        int word83 = this.state.word83;
        int t94 = word83 ^ t79 ^ this.state.word84;
        int t95 = ~word2 & t79;
        int t96 = word75 ^ t95;
        int t97 = this.state.word85;
        int word86 = this.state.word86;
        int t98 = this.state.word85 = (t97 | t79) ^ word86;
        int t99 = this.state.word87;
        int t100 = t92 | (t99 | t79);
        int t101 = t79 & word73;
        int t102 = t101 & t82;
        int word88 = this.state.word88;
        int t103 = t79 & word88;
        int t104 = word88 ^ t103 ^ t84 & t82;
        int word89 = this.state.word89;
        int t105 = this.state.word90;
        int word91 = this.state.word91;
        int t106 = ~word89 & t79 ^ word73 ^ t81 & t82 | t105;
        int t107 = this.state.word92;
        int t108 = this.state.word91 = word91 & t79 ^ t107;
        int t109 = this.state.word93;
        int word94 = this.state.word94;
        int t111 = ~t92;
        int word95 = this.state.word95;
        int word96 = this.state.word96;
        // The expression ends with the old word97, so the new word97 is the previous value XORed
        // with this mix.
        int t112 = this.state.word97 = ~((~t79 & t109 ^ word94) & t111 ^ word95) & word96 ^ t94 ^ this.state.word97;
        int t113 = ~word88 & t79;
        int t114 = ~t105;
        int word98 = this.state.word98;
        int t115 = word96 & (t79 & t107 ^ t100);
        int t116 = this.state.word99;
        int t117 = t116 ^ t95;
        int t118 = word74 | t117;
        int t119 = this.state.word100 = ((this.state.word100 | t79) ^ this.state.word101) & t111 ^ t91;
        // word78 is assigned mid-expression to t116 ^ t88; t90 already holds the incoming word78
        // that was used for t91.
        int t120 = t104 ^ ((this.state.word78 = t116 ^ t88) ^ t87 | t105) | word98;
        int t121 = this.state.word102;
        int t122 = this.state.word103;
        int t123 = this.state.word80 = t121 & t79 ^ t122 ^ t93;
        int t124 = word75 ^ ~t116 & t79;
        this.state.word102 = t124;
        int word104 = this.state.word104;
        int t125 = (t124 ^ t102) & t114;
        this.state.word105 = (t98 ^ (t92 | t122 ^ (word83 | t79))) & word96 ^ t123 ^ this.state.word105;
        int t126 = word89 ^ t103;
        int t127 = (~t126 & word74 ^ t124) & t114 ^ (t117 ^ t103 & t82) | word98;
        int t128 = ((t101 ^ (t126 | word74) | t105) ^ (t124 ^ word104)) & ~word98;
        int t129 = (word98 | t89 ^ (t96 ^ (word73 ^ t113) & t82) & t114)
                ^ (t79 & word75 ^ t116 ^ (word74 | t80) ^ t106) ^ this.state.word106;
        this.state.word106 = t129;
        int t130 = t129 ^ t74;
        int t131 = ~t129;
        int t132 = t74 & t131;
        int t133 = t132 & word6;
        int t134 = t129 ^ t74 & t129;
        // word93 is stored inside the expression after t109 captured its incoming value for t112
        // and the inner term here. t135 then becomes the new word107.
        int t135 = (this.state.word93 = t119 ^ ~(t108 ^ (t92 | t107 ^ ~t109 & t79)) & word96) ^ this.state.word107;
        this.state.word107 = t135;
        // word12 is replaced now; its old value was already consumed through t32 and t68.
        int t136 = this.state.word12 = t10 ^ (t135 | t19) ^ t68;
        int t137 = t43 & ~(t134 ^ t130 & t26);
        int t138 = ~t135;
        int t139 = this.state.word108 = t43 & ~(t67 & ~(t10 ^ t16 & t135) ^ (this.state.word109 = t9 ^ t31 & t135))
                ^ t136 ^ this.state.word108;
        int t140 = t35 & t135;
        int t141 = this.state.word110 = t43 & ~(t67 & ~(~t38 & t135 ^ this.state.word111) ^ (word6 ^ ~t31 & t135))
                ^ (t67 & (t25 ^ ~t12 & t135) ^ (t12 ^ (t135 | word6))) ^ word96;
        this.state.word112 = word6 ^ t135 & t23 ^ t67 & ~(t28 ^ t27 & t135)
                ^ t43 & ~(t11 ^ t6 & t135 ^ t67 & (t34 ^ t140)) ^ this.state.word112;
        // word44 is replaced, and t52, its incoming value, is XORed into the new one.
        int t142 = this.state.word44 = t12 ^ t135 & ~t22 ^ t67 & (t23 ^ t14 & t138)
                ^ t43 & (t23 ^ t36 & t138 ^ t67 & ~(t24 ^ t140)) ^ t52;
        int t143 = (t99 ^ ~word86 & t79) & t111;
        int t144 = this.state.word28 = t128 ^ (t86 ^ t95 ^ t118 ^ t125) ^ t44;
        int t145 = t84 ^ (t116 ^ t113) & word74 ^ (t117 ^ (word88 ^ t79 & t86 | word74)) & t114 ^ t127
                ^ this.state.word113;
        this.state.word113 = t145;
        // word89 and word77 are replaced from t145. The word89 local keeps the incoming value
        // already used for t106 and t126.
        this.state.word89 = this.state.word114 | t145;
        int word115 = this.state.word115;
        this.state.word77 = ~t145 & word115;
        int t146 = t85 ^ (t105 | this.state.word116 ^ t80 ^ t83) ^ t120 ^ this.state.word117;
        this.state.word117 = t146;
        // Masks of t146 against t57, t39 and t2. Per bit with t146 = 1, t2 = 0: t151 = 0, t152 =
        // 0, t158 = 1, t159 = 1, t162 = 0, t163 = 1, t164 = 0, t167 = 1.
        int t147 = t146 & t62;
        int t148 = t146 & t57;
        int t149 = t39 ^ t148;
        int t150 = t146 & t61;
        int t151 = ~t146;
        int t152 = t2 & t151;
        int t153 = ~word5;
        int t154 = t146 & t153;
        int t155 = t146 & t63;
        int t156 = t61 ^ t155;
        int t157 = t60 ^ t146;
        int t158 = t146 | t2;
        int t159 = t158 & t13;
        int t160 = word5 | t158;
        int t161 = t158 & t153;
        int t162 = t146 & t2;
        int t163 = ~t162;
        int t164 = t2 & t163;
        int t165 = t164 & t153;
        int t166 = word5 | t164;
        int t167 = t146 ^ t2;
        int t168 = t57 ^ ~t61 & t146;
        int t169 = t61 ^ t148;
        int t170 = t143 ^ (word95 ^ t113) ^ t115 ^ this.state.word118;
        this.state.word118 = t170;
        int t171 = t170 & t62;
        int t172 = t146 & t13 & t153;
        int t173 = ~t170;
        int word119 = this.state.word119;
        int t174 = ~word119;
        int word120 = this.state.word120;
        this.state.word48 = t75 & t173;
        // word121 folds its old value into the result. word120 gates the first bracket, and
        // word119 enters only through its complement t174 and the OR term.
        this.state.word121 = ~((t61 ^ t146 & t66) & t173 ^ t148 ^ (t169 ^ t66 & t173) & t174) & word120
                ^ (t171 ^ t149 ^ (word119 | t61 ^ t147 ^ (t59 ^ t146 & t58 | t170))) ^ this.state.word121;
        int t175 = t170 & t147;
        int t176 = t173 & t168 ^ t149 ^ (t170 | t157) & t174
                ^ ~(t39 ^ ~t60 & t146 ^ t156 & t173 ^ (t63 ^ t169 & t173) & t174) & word120 ^ this.state.word122;
        this.state.word122 = t176;
        int t177 = ~(~t157 & t170 ^ t149 ^ (t59 ^ t148 ^ (t59 | t170)) & t174) & word120
                ^ (~t150 & t170 ^ t168 ^ (t39 ^ t150 & t173) & t174) ^ this.state.word123;
        this.state.word123 = t177;
        int t178 = t59 ^ t146 ^ (t57 ^ t155) & t173 ^ (t156 ^ t175 | word119) ^ ~(t66 ^ t171 ^ t175 & t174) & word120
                ^ this.state.word124;
        this.state.word124 = t178;
        // Masks over t141 and t178. With t141 = 1, t178 = 0: t179 = 1, t180 = 1, t181 = 1, t182 =
        // 1, t184 = 0. With t141 = 0, t178 = 1: t181 = 0, t182 = 1, t184 = 1, and word125 = ~t184
        // & t178 = 0.
        int t179 = this.state.word45 = t141 | t178;
        int t180 = this.state.word47 = t141 ^ t178;
        int t181 = t141 & ~t178;
        int t182 = t181 | t178;
        int t183 = ~t141;
        int t184 = t178 & t183;
        this.state.word36 = t184;
        this.state.word125 = ~t184 & t178;
        // t185 reads word126 through word130 before the end of the method rewrites each of them,
        // so those rewrites apply on the next call.
        int t185 = t76 & ~(t45 ^ this.state.word126 ^ this.state.word127) ^ this.state.word128 ^ this.state.word129
                ^ this.state.word130;
        int t186 = this.state.word131;
        int t187 = ~t186;
        int t188 = t185 & t111 & t187;
        int t189 = t92 | t185;
        int t190 = this.state.word132;
        int t191 = t178 & t141;
        int word133 = this.state.word133;
        int t192 = t186 | t189 & t111;
        int word134 = this.state.word134;
        int word135 = this.state.word135;
        int t193 = word134 ^ (t92 ^ word96 & ~(t189 ^ t188)) | word135;
        int t194 = t92 & ~t185;
        int t195 = ~word135;
        this.state.word132 = (word96 & (this.state.word136 ^ t194) ^ (t189 ^ (t186 | t189) ^ t190 | word133)) & t195;
        int t196 = t194 & t187;
        // Parses as ((t189 ^ t196) ^ word137) | word133, so bits set in the incoming word133 are
        // forced to one in the new word137.
        this.state.word137 = t189 ^ t196 ^ this.state.word137 | word133;
        int t197 = t185 ^ t92;
        int t198 = t189 ^ (t186 | t197);
        this.state.word70 = ~t198 & word96;
        int t199 = t197 ^ t188 | word96;
        int t200 = t185 & t92;
        int t201 = this.state.word138;
        int t202 = t186 | t200;
        int t203 = t200 ^ t202 ^ this.state.word139 | word133;
        int t204 = t92 & ~t200;
        int t205 = t197 ^ t202 ^ t200 & word96 ^ (~word96 & t196 | word133);
        int t206 = t186 | t204;
        int t207 = t204 ^ t192;
        // t208 folds in the incoming word141 and becomes its new value; t207 and the t200 terms
        // come from the t185 block above.
        int t208 = t193 ^ (this.state.word140 ^ t207 ^ (t201 ^ t200 | word133)) ^ this.state.word141;
        this.state.word141 = t208;
        int t209 = t159 ^ t208;
        int t210 = t57 & ~(t209 & word5 ^ t209);
        int t211 = t208 & t163;
        int t212 = t158 ^ t211;
        int t213 = (t189 ^ t206 ^ ~t206 & word96 ^ (word133 | t189 ^ t200 & t187)) & t195;
        int t214 = ~t158 & t208;
        int t215 = t208 & t146;
        int t216 = word7 & (t215 ^ (word5 | t158 ^ t208 & t167) ^ t57 & ~(t152 ^ t214 ^ (word5 | t209)));
        int t217 = t164 ^ t208 & t158;
        // word3 was consumed only at the top of the method, so this new value is first used on the
        // next call.
        this.state.word3 = t217 ^ t3 ^ t64 ^ word7 & ~(t159 ^ t214 ^ t57 & (t2 ^ t215 ^ t165)) ^ t186;
        int t218 = t57 & ~((t146 ^ t215) & word5) ^ (t162 ^ ~t167 & t208 ^ t161)
                ^ word7 & ~(t57 & (t158 ^ t214 ^ t160)) ^ word23;
        this.state.word23 = t218;
        int t219 = ~t176;
        int t220 = t218 & t219;
        int t221 = t176 | t218;
        int t222 = t159 ^ t208 & t151;
        int t223 = t222 ^ word5 ^ t57 & (t217 ^ t166) ^ word7 & (t152 ^ t211 ^ t172 ^ t57 & ~(t212 ^ t154)) ^ word41;
        this.state.word41 = t223;
        int t224 = t218 ^ t221;
        int t225 = t177 | t223;
        this.state.word142 = t223 & t177;
        int t226 = this.state.word99 = t223 ^ t177;
        int t227 = ~t223 & t177;
        this.state.word143 = t227;
        int t228 = ~t227;
        int t229 = t177 & t228;
        this.state.word144 = t229;
        int t230 = ~t177;
        int t231 = t223 & t230;
        this.state.word145 = t231;
        this.state.word72 = t177 | t231;
        // Uses the word74 local, the value read on entry, so the new word74 is that value XORed
        // with the terms built from t208.
        this.state.word74 = t212 ^ (word5 | t222) ^ t210 ^ t216 ^ word74;
        int t232 = t205 ^ (word135 | (word96 | t200) ^ t203) ^ t76;
        this.state.word68 = t232;
        int t233 = ~t74 & t232;
        this.state.word139 = t233;
        int word146 = this.state.word146;
        int t234 = ~word146;
        int t235 = t233 & t234 ^ t232;
        this.state.word136 = t235;
        int word147 = this.state.word147;
        int t236 = ((t207 | word96) ^ t198) & ~word133;
        int t237 = ~t73;
        int t238 = t233 & t237;
        // word148 is read here before it is replaced near the end from t298.
        int t239 = ~this.state.word148 & t232 ^ this.state.word149;
        int t240 = this.state.word150 | t232;
        int t241 = ~t232;
        int t242 = t74 & t241;
        int t243 = t242 & t234;
        int t244 = t240 & ~t144 ^ t239;
        int t245 = this.state.word151;
        int word152 = this.state.word152;
        int t246 = t239 & t144 ^ ((t245 | t232) ^ word152);
        int t247 = t74 | t232;
        int t248 = word146 | t247;
        int t249 = t247 & t234;
        int t250 = word147 | t74 ^ t249 ^ t238;
        int t251 = t247 & t241;
        int t252 = this.state.word57 = t233 ^ (word146 | t251);
        int t253 = t73 | t249;
        int t254 = ~(this.state.word153 & t232) & t144;
        int t255 = t74 & t232;
        int t256 = t255 & t234;
        int t257 = t232 ^ t256;
        int t258 = t73 | t257;
        int t259 = word147 | t232 ^ t257 & t73;
        int t260 = ~t255 & t232;
        // word76 is replaced; its incoming value was consumed earlier through t85.
        int t261 = this.state.word76 = t247 ^ (word146 | t260) ^ (t73 | t243) ^ (word147 | t232 ^ (t73 | t235));
        int t262 = ~word147;
        int t263 = t112 & ~(t247 ^ (t73 | t247) ^ (t260 ^ t249 ^ t78) & t262);
        int t264 = this.state.word154 = t255 ^ t243 & t237;
        int t265 = t242 ^ t256;
        int t266 = word146 | t232;
        int t267 = this.state.word155 & t241;
        int t268 = this.state.word156;
        int word157 = this.state.word157;
        int t269 = t246 ^ (this.state.word158 ^ (word157 ^ t268 & t232) & t144 | t73) ^ t47;
        this.state.word33 = t269;
        int t270 = ~t231;
        int t271 = t269 & t270;
        int t272 = t142 | t223 ^ ~t229 & t269;
        int t273 = t74 ^ t232;
        this.state.word158 = t273;
        int t274 = t234 & t273;
        int t275 = t255 ^ t274 ^ t258 ^ t259;
        int t276 = this.state.word159 ^ (t273 ^ t248 ^ t253 ^ t250 ^ t263);
        this.state.word159 = t276;
        int t277 = t276 & t141;
        // A run of stores that each pair t276 with the t141 and t178 masks; t277 = t276 & t141 and
        // t278 = t276 & ~t141 are reused across them.
        this.state.word61 = t141 ^ t277;
        this.state.word27 = t179 ^ t276;
        this.state.word134 = t276 & t184;
        int t278 = t276 & t183;
        this.state.word160 = t141 ^ t278;
        this.state.word157 = t184 ^ t276 & t178;
        this.state.word83 = t182 ^ t276 & t181;
        this.state.word66 = t191 ^ t276 & t182;
        int t279 = t178 ^ t277;
        this.state.word151 = t184 ^ ~t180 & t276;
        this.state.word10 = t178 ^ t278;
        this.state.word86 = t181 ^ t278;
        this.state.word140 = t276 & t180 ^ t180;
        this.state.word50 = t191 ^ ~t179 & t276;
        this.state.word81 = t181 ^ t277;
        // word162 is assigned inside the expression, and the same value is XORed into word161.
        this.state.word161 = (this.state.word162 = t261 ^ t112 & ((t235 ^ (t73 | t273)) & t262 ^ t264))
                ^ this.state.word161;
        // word49 is stored first and then combined into the new word133, which also XORs in the
        // word133 local, the incoming value.
        this.state.word133 = (this.state.word49 = t252 ^ (t273 ^ t249 | t73)) ^ (~(t247 ^ t266) & t73 ^ t232) & t262
                ^ t112 & ~((t233 ^ t274 ^ t238) & t262) ^ word133;
        int t280 = this.state.word163 & t241;
        int t281 = this.state.word164 & t232 & t144;
        int t282 = this.state.word165;
        int t283 = this.state.word166;
        this.state.word71 = t244 ^ (t280 ^ (this.state.word167 & t232 ^ this.state.word168) & t144 | t73) ^ t79;
        int t284 = this.state.word169;
        int word170 = this.state.word170;
        int t285 = t275 ^ t112 & ~(t251 ^ (t266 | t73) ^ (word147 | t265 ^ (t73 | t232))) ^ t105;
        this.state.word90 = t285;
        int t286 = t176 | (t218 | t285);
        int t287 = t285 ^ t218;
        int t288 = t287 ^ t176;
        int t289 = t218 & ~t285;
        int t290 = ~t289;
        int t291 = t289 ^ (t176 | t218 & t290);
        int t292 = t289 ^ t220;
        int t293 = t285 & t218 ^ t176;
        int t294 = ~t218;
        int t295 = t285 & t294;
        int t296 = t218 | t295;
        int t297 = t295 & t219;
        // t298 XORs in the word13 local, the value read before word14 was updated, and becomes the
        // new word13.
        int t298 = ~t284 & t232 ^ word170 ^ ~(word115 ^ ~this.state.word171 & t232) & t144
                ^ (t73 | t267 ^ (~t282 & t232 ^ t283) & t144) ^ word13;
        this.state.word13 = t298;
        int t299 = ~t298;
        int t300 = t224 & t298;
        // Nearby stores use t139 as a selector: where a t139 bit is 0, terms such as t139 & ~(...)
        // vanish and only the other operands remain.
        this.state.word165 = t286 ^ t300 ^ t139 & ~(t221 ^ t300);
        this.state.word69 = t296 ^ (t176 | t287) ^ ~t220 & t298 ^ t139 & ~(t289 & t299 ^ t289);
        // word1 was read only at the top, so this value takes effect on the next call.
        this.state.word1 = (t296 & t219 ^ t285 | t298) ^ t139 & ~(t287 & t219 ^ t289 ^ ~t221 & t298);
        this.state.word163 = (t285 ^ t286) & t299 ^ t288 ^ t139 & ~(t298 & t290 ^ t285);
        this.state.word167 = t291 ^ t298 ^ (t285 ^ ~t293 & t298) & t139;
        int t301 = t218 | t298;
        this.state.word172 = t139 & ~(t292 ^ (t295 ^ t220) & t298) ^ (~((t176 | t295) ^ t287) & t298 ^ t288);
        int t302 = this.state.word148 = t298 & t294;
        this.state.word155 = t297 & t298 ^ t218 ^ t139 & ~((t293 | t298) ^ t288);
        this.state.word164 = (t232 & this.state.word173 ^ this.state.word174 ^ t281) & t237
                ^ (this.state.word175 ^ ~word152 & t232 ^ t254) ^ t185;
        // word131 is stored inside the expression before t303 combines it with the t199, t236 and
        // t213 terms and the incoming word176.
        int t303 = (this.state.word131 = t197 ^ t185 & t187) ^ t199 ^ t236 ^ t213 ^ this.state.word176;
        this.state.word176 = t303;
        int t304 = ~t303;
        int t305 = t129 & t304;
        int t306 = t303 & t129;
        int t307 = t303 & t131;
        // Masks over t303 and t129. Per bit with t303 = 1, t129 = 0: t304 = 0, t305 = 0, t306 = 0,
        // t307 = 1, t313 = 1.
        int t308 = t74 & t305 ^ t307;
        int t309 = t129 | t307;
        int t310 = (t74 & t307 ^ t307) & word6;
        int t311 = ~t112;
        int t312 = t43 & ~(t134 ^ word6 & (t309 ^ t74));
        int t313 = t303 ^ t129;
        int t314 = t130 ^ t74 & ~(t129 | t303) & word6 ^ t43 & (t313 ^ t133);
        int t315 = t74 & ~t313;
        int t316 = word6 | t129 ^ t315;
        int t317 = t303 ^ t315;
        int t318 = word6 | t315;
        int t319 = t303 ^ t132;
        // word88 is stored inside the expression, folding in the word88 local from before. word79
        // then takes t279 & ~(new word88).
        this.state.word79 = t279 & ~(this.state.word88 = t319 ^ (word6 | t305 ^ t74 & t306) ^ t137
                ^ ((word6 | t308) ^ t43 & ~(t317 ^ t316)) & t311 ^ word88);
        int t320 = t74 & t304 ^ t313 ^ word6 ^ t43 & t319
                ^ (t74 & t309 ^ t306 ^ t308 & word6 ^ t43 & ~(t132 ^ t303 & t26)) & t311 ^ word17;
        this.state.word17 = t320;
        // word59 becomes t320 ^ t298, and word177 is that value XORed with t218 | t320.
        this.state.word177 = (this.state.word59 = t320 ^ t298) ^ (t218 | t320);
        int t321 = t299 & t320;
        this.state.word127 = t321;
        int t322 = t321 & t294;
        this.state.word67 = t322;
        int t323 = t298 | t321;
        int t324 = t323 & t294;
        this.state.word174 = t298 ^ t324;
        this.state.word170 = t321 ^ t302;
        this.state.word178 = t298 ^ t322;
        this.state.word138 = (t320 | t298) ^ t301;
        int t325 = this.state.word168 = t320 & t294;
        int t326 = ~t320 & t298;
        this.state.word96 = t326;
        this.state.word129 = t326 ^ t322;
        int t327 = ~t326 & t298;
        this.state.word173 = t327 ^ t324;
        // word0 was read only at the top, so this value takes effect on the next call.
        this.state.word0 = (t218 | t327) ^ t326;
        this.state.word179 = t326 & t294 ^ t323;
        this.state.word175 = t218 ^ t326;
        this.state.word128 = t325 ^ t320;
        this.state.word171 = t298 & t320 & t294 ^ t327;
        this.state.word180 = t314 ^ (t319 ^ t318 ^ t43 & (t319 ^ t316) | t112) ^ this.state.word180;
        int t328 = t74 & t303 ^ t313;
        int t329 = (t112 | t310 ^ t43 & (t317 ^ word6 & ~t328)) ^ (t319 ^ word6 & t328 ^ t312) ^ word38;
        this.state.word38 = t329;
        int t330 = t329 & t177;
        // A chained assignment stores the same value in word130 and word84.
        this.state.word84 = this.state.word130 = t269 & ~(t177 ^ t329 & t231);
        int t331 = this.state.word126 = t226 ^ t329 & t226;
        this.state.word43 = t269 & ~(t229 ^ t330);
        int t332 = t227 ^ t329 & t270;
        int t333 = ~t142;
        this.state.word104 = (t332 ^ t269 & ~(t177 ^ t330)) & t333;
        this.state.word153 = t269 & (t227 ^ t329 & t230);
        this.state.word116 = t227 ^ t329 & t227;
        int t334 = t329 & t228;
        this.state.word152 = (t269 & ~(t177 ^ t329) ^ (t223 ^ t334)) & t333;
        this.state.word87 = (~t225 & t329 & ~t269 | t142) ^ (t269 & ~t329 ^ t332);
        this.state.word46 = ~(t229 ^ t329 & t223) & t269;
        this.state.word169 = (~t330 & t269 ^ t331) & t333;
        // Three nested stores run innermost first: word166 = t177 ^ t334, word149 = that ^ t271,
        // and word156 = that ^ t272. The incoming word166 and word149 were already read through
        // t283 and t239.
        this.state.word156 = (this.state.word149 = (this.state.word166 = t177 ^ t334) ^ t271) ^ t272;
    }

}
