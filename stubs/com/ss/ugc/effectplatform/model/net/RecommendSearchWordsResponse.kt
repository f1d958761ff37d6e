// Stand-in for the ByteDance effect platform SDK (com.ss.ugc.effectplatform): a plain model class.
package com.ss.ugc.effectplatform.model.net

class RecommendSearchWordsResponse
