package com.fenleren.entities.models

class HighlightInfoModel
