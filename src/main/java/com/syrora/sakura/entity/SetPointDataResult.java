package com.syrora.sakura.entity;

/** setPoint API応答 (共通部分のみ) */
public class SetPointDataResult extends ApiResult {
}
