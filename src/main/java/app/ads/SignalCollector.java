package app.ads;

import java.util.Map;

public final class SignalCollector implements AdWebView2 {

    public final EmptyResult parser;
    public final SignalMapper mapper;

    public SignalCollector(EmptyResult parser, SignalMapper mapper) {
        this.parser = parser;
        this.mapper = mapper;
    }

    @Override
    public final void handle(Logger2 record) {
    }

    /**
     * handle ignores entries; here the mapper runs on the entry's values before the parser
     * encodes them.
     */
    @Override
    public final String buildKey(Logger2 responseHolder) {
        EmptyResult parser = this.parser;
        Map<String, String> params = responseHolder.getValues();
        SignalMapper mapper = this.mapper;
        mapper.apply(params);

        return parser.encode(params);
    }
}
